/*
 * Holds one pickup point read from a GraphQL response: all its own fields are nullable, while a
 * present location must carry a city and street.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment

data class PickupPoint(
  val code: String?,
  val network: String?,
  val name: String?,
  val distanceFromSearchLocationInMeter: Int?,
  val location: Location?
) : Fragment.Data {
  data class Location(
    val city: String,
    val street: String,
    val postalCode: String?
  )
}
