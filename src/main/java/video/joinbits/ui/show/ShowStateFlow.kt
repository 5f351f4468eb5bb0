/*
 * Turns a stream of nullable show data into show states by passing upstream values through a
 * ShowStateMapper.
 */
package video.joinbits.ui.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.show.ShowData
import video.joinbits.ui.show.wrapper.ShowState

class ShowStateFlow(private val upstream: Flow<ShowData?>) : Flow<ShowState> {
    override suspend fun collect(collector: FlowCollector<ShowState>) {
        // Each collect wraps its own collector.
        upstream.collect(ShowStateMapper(collector))
    }
}
