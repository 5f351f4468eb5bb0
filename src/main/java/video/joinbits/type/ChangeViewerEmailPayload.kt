/*
 * Exposes the ChangeViewerEmailPayload GraphQL object type descriptor, built once with no
 * interfaces declared.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ChangeViewerEmailPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ChangeViewerEmailPayload")
        .build()
  }
}
