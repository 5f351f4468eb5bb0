/*
 * Pairs each order status with a string and an icon resource; CONFIRMED, REFUNDED and CANCEL share
 * one icon.
 */
package video.joinbits.domain.model.order

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import video.joinbits.R

enum class OrderStatus(@StringRes val stringsRes: Int, @DrawableRes val iconRes: Int) {
  CONFIRMED(R.string.orders_status_confirmed, R.drawable.ic_validated),
  SHIPPED(R.string.orders_status_shipped, R.drawable.ic_shipped),
  DELIVERED(R.string.orders_status_delivered, R.drawable.ic_delivered),
  REFUNDED(R.string.orders_status_refunded, R.drawable.ic_validated),
  CANCEL(R.string.orders_status_cancelled, R.drawable.ic_validated),
  PAYMENT_ISSUE(R.string.orders_status_pending_payment, R.drawable.ic_clock_regular),
  /**
   * Both ids are 0, Android's null resource id, so they cannot be looked up as resources.
   */
  UNKNOWN(0, 0)
}
