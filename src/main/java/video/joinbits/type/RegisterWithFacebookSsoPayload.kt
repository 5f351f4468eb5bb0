/*
 * Builds, once per companion object, Apollo ObjectType metadata for the GraphQL type
 * "RegisterWithFacebookSsoPayload".
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class RegisterWithFacebookSsoPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("RegisterWithFacebookSsoPayload").
        build()
  }
}
