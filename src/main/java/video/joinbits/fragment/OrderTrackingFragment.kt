/*
 * Holds an order's optional shipping provider and tracking number.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment

data class OrderTrackingFragment(
  val shippingProvider: String?,
  val trackingNumber: String?,
) : Fragment.Data
