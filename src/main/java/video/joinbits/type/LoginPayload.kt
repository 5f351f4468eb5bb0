package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Declares the LoginPayload object type descriptor with no interfaces attached.
 */
class LoginPayload {
  companion object {
    val type = ObjectType.Builder("LoginPayload").build()
  }
}
