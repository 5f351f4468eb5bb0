/*
 * Declares the GraphQL object type FollowCategoryPayload as a companion constant.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class FollowCategoryPayload {
  companion object {
    val type = ObjectType.Builder("FollowCategoryPayload").build()

  }
}
