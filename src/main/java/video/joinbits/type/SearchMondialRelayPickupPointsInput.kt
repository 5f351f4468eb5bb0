/*
 * Groups street, city and postal code; the country code accepts any type.
 */
package video.joinbits.type

data class SearchMondialRelayPickupPointsInput(
  val street: String,
  val city: String,
  val postalCode: String,
  val countryIsoCode: Any
)
