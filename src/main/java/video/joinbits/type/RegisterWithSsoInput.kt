package video.joinbits.type

import com.apollographql.apollo3.api.Optional

/**
 * Only idToken is required, and each Absent field is omitted from the serialized input.
 */
data class RegisterWithSsoInput(
  /**
   * The sso id token
   */
  val idToken: String,
  /**
   * The user's language
   */
  val language: Optional<String?> = Optional.Absent,
  /**
   * The user first name
   */
  val firstName: Optional<String?> = Optional.Absent,
  /**
   * The user last name
   */
  val lastName: Optional<String?> = Optional.Absent,
)
