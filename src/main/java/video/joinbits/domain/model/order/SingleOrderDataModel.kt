/*
 * Minimal order snapshot: an identifier, its payment status and product type.
 */
package video.joinbits.domain.model.order

import video.joinbits.domain.model.show.PaymentStatus
import video.joinbits.domain.model.show.ProductType

data class SingleOrderDataModel(val id: String, val paymentStatus: PaymentStatus, val type: ProductType)
