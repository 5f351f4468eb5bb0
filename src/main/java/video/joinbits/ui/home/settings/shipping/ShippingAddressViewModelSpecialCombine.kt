/*
 * Merges ten field flows into a stream of AddressModel values, building a new address whenever any
 * source emits, once every source has emitted at least once.
 */
package video.joinbits.ui.home.settings.shipping

import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import video.joinbits.domain.model.shipment.AddressModel

class ShippingAddressViewModelSpecialCombine(private val flows: Array<Flow<*>>) :
    Flow<AddressModel> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(
        collector: FlowCollector<AddressModel>
    ) {
        // The array order fixes the mapping. Slot 4 must hold a Pair whose first element is the
        // country ISO String, and every other slot must hold a String, or the cast throws.
        combine(*(flows as Array<Flow<Serializable>>)) {
            // index rises once per field, so fewer than ten flows fail with an out-of-bounds
            // error.
            var index = 0
            AddressModel(
                fullName = it[index++] as String,
                first = it[index++] as String,
                line1 = it[index++] as String,
                zipCode = it[index++] as String,
                countryISO = (it[index++] as Pair<*, *>).first as String,
                company = it[index++] as String,
                line2 = it[index++] as String,
                city = it[index++] as String,
                phone = it[index++] as String,
                countryCode = it[index++] as String
            )
        }.collect(collector)
    }
}
