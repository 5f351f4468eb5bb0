package video.joinbits.ui.show

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.core.crash.notifyError

/**
 * catch { } on the blocked-from-commenting Flow in getShow().
 */
class ShowViewModelGetShowBlockedErrorNotifier {

	suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
		notifyError(e)
	}

}
