/*
 * Holds Apollo ObjectType metadata naming the GraphQL type "RegisterWithSsoPayload", with no
 * interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class RegisterWithSsoPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("RegisterWithSsoPayload").
        build()
  }
}
