/*
 * Forwards each shipping-address list from the view model's repository into the collector, using
 * getShippingAddresses with its default arguments, and ignores the Unit argument.
 */
package video.joinbits.ui.home.settings.shipping

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.settings.ShippingAddress
import kotlinx.coroutines.flow.emitAll

class DeleteAddressFlatMapLatest(private val viewModel: ShippingAddressViewModel):
    suspend (FlowCollector<List<ShippingAddress>>, Unit) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<ShippingAddress>>, value: Unit) {
        // Unlike the add variant, no true flag is passed here.
        collector.emitAll(viewModel.shippingAddressRepository.getShippingAddresses())
    }
}
