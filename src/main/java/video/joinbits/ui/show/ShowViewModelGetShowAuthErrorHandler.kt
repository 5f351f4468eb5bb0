/*
 * Handles errors caught on the getShow() flow by passing them to the view model's authentication
 * check, and emits nothing to the collector.
 */
package video.joinbits.ui.show

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.show.ShowInteractionModel

/**
 * catch { } on the getShow() Flow.
 */
class ShowViewModelGetShowAuthErrorHandler(private val viewModel: ShowViewModel) {

	suspend operator fun invoke(collector: FlowCollector<ShowInteractionModel>, e: Throwable) {
		viewModel.checkAuthenticationThrowable(e)
	}

}
