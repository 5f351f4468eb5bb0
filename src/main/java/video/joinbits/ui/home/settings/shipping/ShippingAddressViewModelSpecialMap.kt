/*
 * Maps each upstream pair to its String half, giving exactly one emission per upstream item.
 */
package video.joinbits.ui.home.settings.shipping

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class ShippingAddressViewModelSpecialMap(private val flow: Flow<Pair<String, Boolean>>) :
    Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect {
            // The Boolean is ignored here, so pairs marked false still reach the collector.
            collector.emit(it.first)
        }
    }
}
