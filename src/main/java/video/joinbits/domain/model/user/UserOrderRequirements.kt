/*
 * Bundles what a buyer needs in order to check out, and rebuilds that bundle when the payment
 * method or shipping address changes. canPurchase requires all four conditions at once, while
 * authorization is left to the payment method.
 */
package video.joinbits.domain.model.user

import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.domain.model.payment.isAuthorizedToPurchase
import video.joinbits.domain.model.settings.ShippingAddress
import video.joinbits.domain.model.show.product.BuyerRestriction

data class UserOrderRequirements(
    val userId: String,
    val buyerRestriction: BuyerRestriction,
    val paymentMethod: PaymentMethod?,
    val shippingAddress: ShippingAddress?,
    val hasPaymentIssues: Boolean
) {
    fun canPurchase(): Boolean {
        return paymentMethod != null
                && shippingAddress != null
                && !hasPaymentIssues
                && buyerRestriction.canBuyProduct
    }

    /**
     * Returns null when no payment method is set, which is distinct from false.
     */
    fun isAuthorizedToPurchase(): Boolean? {
        return paymentMethod?.isAuthorizedToPurchase()
    }

    /**
     * Without this name, the property's getter would clash on the JVM with the function of the
     * same name.
     */
    @get:JvmName("getIsAuthorizedToPurchase")
    val isAuthorizedToPurchase: Boolean?
        get() = isAuthorizedToPurchase()

    /**
     * The when covers every UserUpdatedValue subtype, and all other fields are kept.
     */
    fun copyWith(updatedValue: UserUpdatedValue): UserOrderRequirements {
        return when (updatedValue) {
            is UserUpdatedValue.PaymentMethodUpdated -> {
                // A null update clears the method, which makes canPurchase false.
                copy(paymentMethod = updatedValue.paymentMethod)
            }
            is UserUpdatedValue.ShippingAddressUpdated -> {
                copy(shippingAddress = updatedValue.shippingAddress)
            }
        }
    }
}
