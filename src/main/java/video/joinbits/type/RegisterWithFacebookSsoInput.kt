package video.joinbits.type

import com.apollographql.apollo3.api.Optional

/**
 * An absent language is left out of the request, while Present(null) would send null.
 */
data class RegisterWithFacebookSsoInput(
  /**
   * The facebook access token
   */
  val accessToken: String,
  /**
   * The user's language
   */
  val language: Optional<String?> = Optional.Absent,
)
