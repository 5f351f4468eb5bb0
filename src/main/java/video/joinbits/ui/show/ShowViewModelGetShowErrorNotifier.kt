/*
 * Reports an error caught on a Unit flow through notifyError, emitting nothing.
 */
package video.joinbits.ui.show

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.core.crash.notifyError

class ShowViewModelGetShowErrorNotifier {

	suspend operator fun invoke(collector: FlowCollector<Unit>, e: Throwable) {
		notifyError(e)
	}

}
