/*
 * Holds Apollo ObjectType metadata naming the GraphQL type "RegisterWithEmailPayload", with no
 * interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class RegisterWithEmailPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("RegisterWithEmailPayload").
        build()
  }
}
