/*
 * Declares the GraphQL object type FollowProductPayload as a companion constant.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class FollowProductPayload {
  companion object {
    val type = ObjectType.Builder("FollowProductPayload").build()

  }
}
