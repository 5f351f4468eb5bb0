/*
 * Declares the GraphQL object type FollowLanguagePayload as a companion constant.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class FollowLanguagePayload {
  companion object {
    val type = ObjectType.Builder("FollowLanguagePayload").build()

  }
}
