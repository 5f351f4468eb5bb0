// combineInternal is published but internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Emits Unit each time any of the flows emits, once every flow has emitted at least once, so
 * several filter signals become one trigger.
 */
class FilterCombinedFlow(private val flows: Array<Flow<Unit>>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        collector.combineInternal(flows, FilterArrayFactory(flows),
            { emitFilterCombined(it) })
    }
}
