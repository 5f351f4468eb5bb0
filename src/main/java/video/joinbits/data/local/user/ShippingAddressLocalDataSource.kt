/*
 * Keeps the last saved shipping address list in memory only; it is null until saved or after
 * clearing, and is lost with this instance.
 */
package video.joinbits.data.local.user

import video.joinbits.domain.model.settings.ShippingAddress
import javax.inject.Inject

class ShippingAddressLocalDataSource @Inject constructor() {

    private var shippingAddress: List<ShippingAddress>? = null

    fun getShippingAddress(): List<ShippingAddress>? = shippingAddress

    fun saveShippingAddress(shippingAddress: List<ShippingAddress>) {
        this.shippingAddress = shippingAddress
    }

    fun clearShippingAddress() {
        shippingAddress = null
    }
}
