/*
 * Declares the GraphQL object type GetUserIdByUsernamePayload as a companion constant.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class GetUserIdByUsernamePayload {
  companion object {
    val type = ObjectType.Builder("GetUserIdByUsernamePayload").build()

  }
}
