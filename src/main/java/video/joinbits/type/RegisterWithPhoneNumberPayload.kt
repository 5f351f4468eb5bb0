/*
 * Builds, once per companion object, Apollo ObjectType metadata for the GraphQL type
 * "RegisterWithPhoneNumberPayload".
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class RegisterWithPhoneNumberPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("RegisterWithPhoneNumberPayload").
        build()
  }
}
