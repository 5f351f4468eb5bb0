/*
 * Exposes the ChangeViewerBiographyPayload GraphQL object type descriptor, built once in the
 * companion object.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ChangeViewerBiographyPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ChangeViewerBiographyPayload")
        .build()
  }
}
