package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Declares the LoginWithSsoPayload object type descriptor with no interfaces attached.
 */
class LoginWithSsoPayload {
  companion object {
    val type = ObjectType.Builder("LoginWithSsoPayload").build()
  }
}
