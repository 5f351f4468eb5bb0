/*
 * Passes on only the pairs whose Boolean is true, keeping their order and dropping the rest.
 */
package video.joinbits.ui.home.settings.shipping

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class ShippingAddressViewModelSpecialFilter(private val flow: Flow<Pair<String, Boolean>>) :
    Flow<Pair<String, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) {
        flow.collect {
            // Pairs with false are discarded at once and never buffered.
            if (it.second) { collector.emit(it) }
        }
    }
}
