/*
 * Exposes the ChangeViewerFavouritePickupPointPayload GraphQL object type descriptor, built once
 * in the companion, declaring no interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ChangeViewerFavouritePickupPointPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "ChangeViewerFavouritePickupPointPayload")
        .build()
  }
}
