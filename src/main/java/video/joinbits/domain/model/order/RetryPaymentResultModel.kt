/*
 * Result value: success flag, optional message, and an order defaulting to null.
 */
package video.joinbits.domain.model.order

data class RetryPaymentResultModel(
    val success: Boolean,
    val message: String?,
    val order: OrderFailedDataModel.Order? = null
)
