/*
 * Declares the GraphQL object type FollowUserPayload as a companion constant.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class FollowUserPayload {
  companion object {
    val type = ObjectType.Builder("FollowUserPayload").build()

  }
}
