/*
 * Maps each show data value to a display state and forwards it to the wrapped collector.
 */
package video.joinbits.ui.show

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.show.ShowData
import video.joinbits.ui.show.wrapper.ShowState

// STATE MAPPING
class ShowStateMapper(private val collector: FlowCollector<ShowState>) : FlowCollector<ShowData?> {
    override suspend fun emit(value: ShowData?) {
        collector.emit(
            when {
                value == null -> ShowState.Loading
                value.isBroadcasting -> ShowState.Live(value)
                value.startDate.isAfterNow -> ShowState.PreShow(value)
                else -> ShowState.Ended(value)
            }
        )
    }
}
