/*
 * Pairs a required order id with its required payment status.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment
import video.joinbits.type.OrderPaymentStatus

data class OrderPaymentStatusFragment(
  val id: String,
  val paymentStatus: OrderPaymentStatus,
) : Fragment.Data
