/*
 * Declares the GraphQL object type DeleteViewerAccountPayload as a companion constant.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class DeleteViewerAccountPayload {
  companion object {
    val type = ObjectType.Builder("DeleteViewerAccountPayload").build()

  }
}
