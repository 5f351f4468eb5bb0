/*
 * Builds, once per companion object, Apollo ObjectType metadata for the GraphQL type
 * "RequestPasswordResetPayload".
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class RequestPasswordResetPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("RequestPasswordResetPayload").
        build()
  }
}
