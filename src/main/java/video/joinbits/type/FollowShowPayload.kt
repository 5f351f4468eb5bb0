/*
 * Declares the GraphQL object type FollowShowPayload as a companion constant.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class FollowShowPayload {
  companion object {
    val type = ObjectType.Builder("FollowShowPayload").build()

  }
}
