/*
 * Exposes the ChangeViewerFirstNamePayload GraphQL object type descriptor, built once in the
 * companion object.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ChangeViewerFirstNamePayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ChangeViewerFirstNamePayload")
        .build()
  }
}
