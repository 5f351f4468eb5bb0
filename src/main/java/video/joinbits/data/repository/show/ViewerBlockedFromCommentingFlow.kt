/*
 * Presents an untyped subscription flow as a Boolean flow by collecting it through
 * ViewerBlockedFromCommentingCollector on every collect call.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ViewerBlockedFromCommentingFlow(private val flow: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ViewerBlockedFromCommentingCollector<Any?>(collector))
    }
}
