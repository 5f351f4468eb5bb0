/*
 * Describes one change to a user's payment method or shipping address, which
 * UserOrderRequirements.copyWith applies; a null value clears that field.
 */
package video.joinbits.domain.model.user

import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.domain.model.settings.ShippingAddress

sealed class UserUpdatedValue {
    data class PaymentMethodUpdated(
        val paymentMethod: PaymentMethod?
    ): UserUpdatedValue()

    data class ShippingAddressUpdated(
        val shippingAddress: ShippingAddress?
    ): UserUpdatedValue()
}
