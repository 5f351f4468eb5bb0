/*
 * Checks that cancelJobsOnPause cancels only the jobs passed through cancelOnPauseIfNeeded. The
 * test uses a subclass whose register calls that extension from inside the model.
 */
package video.joinbits.ui

import kotlinx.coroutines.Job
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BaseViewModelTest {
    private class Model : BaseViewModel() {
        fun register(job: Job) = job.cancelOnPauseIfNeeded()
    }

    @Test
    fun pauseCancelsTheRegisteredJobsOnly() {
        val model = Model()
        val registered = model.register(Job())
        val other = Job()

        model.cancelJobsOnPause()

        assertTrue(registered.isCancelled)
        assertFalse(other.isCancelled)
    }
}
