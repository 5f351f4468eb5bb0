/*
 * Birthdate, email, username, platform and version are required; password and referral code
 * default to Optional.Absent, which differs from an explicit null.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.Optional
import org.joda.time.DateTime

data class SetViewerRemainingRegistrationInformationV2Input(
  val birthdate: DateTime,
  val email: String,
  val password: Optional<String?> = Optional.Absent,
  val referralCode: Optional<String?> = Optional.Absent,
  val username: String,
  val platform: Platform,
  val version: String
)
