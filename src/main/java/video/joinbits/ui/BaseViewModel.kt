package video.joinbits.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import video.joinbits.core.error.errorMessage

/**
 * Base of the screens' view models: error messages for the screen to show, and the jobs to cancel
 * when the screen pauses.
 */
abstract class BaseViewModel : ViewModel() {

    private val _errorMessage = MutableSharedFlow<String>(extraBufferCapacity = 8)

    /** Messages of the errors posted by [postErrorMessage]; an empty one stands for a network error. */
    val postedErrorMessages: SharedFlow<String> = _errorMessage.asSharedFlow()

    private val jobsCancelledOnPause = mutableListOf<Job>()

    fun postErrorMessage(throwable: Throwable) {
        _errorMessage.tryEmit(throwable.errorMessage)
    }

    /** The job is cancelled when the screen pauses ([cancelJobsOnPause]). */
    fun cancelOnPause(job: Job) {
        synchronized(jobsCancelledOnPause) { jobsCancelledOnPause += job }
    }

    /** Registers the job for [cancelOnPause] while it still runs. */
    fun Job.cancelOnPauseIfNeeded(): Job = also { if (it.isActive) cancelOnPause(it) }

    /** Whether [cancelJobsOnPause] cancels the jobs now (a screen kept playing in picture-in-picture says no). */
    var shouldCancelJobs: () -> Boolean = { true }

    fun cancelJobsOnPause() {
        if (!shouldCancelJobs()) return
        synchronized(jobsCancelledOnPause) {
            jobsCancelledOnPause.forEach { it.cancel() }
            jobsCancelledOnPause.clear()
        }
    }
}
