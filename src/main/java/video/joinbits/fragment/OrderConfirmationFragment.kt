/*
 * Carries an order's optional payment type and payment intent client secret.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment
import video.joinbits.type.PaymentType

data class OrderConfirmationFragment(
  val paymentType: PaymentType?,
  val paymentIntentClientSecret: String?,
) : Fragment.Data
