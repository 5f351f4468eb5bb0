package video.joinbits.ui.show

import kotlinx.coroutines.flow.FlowCollector

/**
 * catch { } on the viewers count Flow in getShow().
 */
class ShowViewModelGetShowViewersAuthErrorHandler(private val viewModel: ShowViewModel) {

	/**
	 * Emits no fallback count, so the viewers Flow ends after the error.
	 */
	suspend operator fun invoke(collector: FlowCollector<Int>, e: Throwable) {
		viewModel.checkAuthenticationThrowable(e)
	}

}
