package video.joinbits.ui.show

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import video.joinbits.core.log.log

class ShowViewModelRetryViewing(private val viewModel: ShowViewModel) {

	suspend operator fun invoke(scope: CoroutineScope) {
		// Waits a second, then restarts viewing of the current show if there is one
		delay(1000)
		// Show data is read after the delay, so the current show is retried; null skips it.
		viewModel.showData.value?.run {
			val action = VideoAction.StartRTMPViewing(this)
			scope.log { "Retry playing video ($action)" }
			viewModel._videoActions.emit(action)
		}
	}

}
