/*
 * An input record for a shipping address. line2 and region are Optional and default to Absent, so
 * they are left out unless set. Every other field is a required String.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.Optional

public data class AddShippingAddressV2Input(
  public val firstName: String,
  public val lastName: String,
  public val email: String,
  public val phoneNumber: String,
  public val line1: String,
  public val line2: Optional<String?> = Optional.Absent,
  public val postalCode: String,
  public val city: String,
  public val country: String,
  public val countryCodeIso2: String,
  public val region: Optional<String?> = Optional.Absent,
)
