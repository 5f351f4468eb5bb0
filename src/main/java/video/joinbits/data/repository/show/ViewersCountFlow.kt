/*
 * Wraps an untyped subscription flow as a flow of viewer counts and delegates each collection to
 * ViewersCountCollector.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ViewersCountFlow(private val flow: Flow<Any?>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(ViewersCountCollector<Any?>(collector))
    }
}
