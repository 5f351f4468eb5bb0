/*
 * Referral code defaults to Optional.Absent, which differs from Optional.Present(null); username,
 * platform and version are required.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.Optional

data class SetViewerRemainingInformationForRegistrationWithEmailInput(
  val referralCode: Optional<String?> = Optional.Absent,
  val username: String,
  val platform: Platform,
  val version: String
)
