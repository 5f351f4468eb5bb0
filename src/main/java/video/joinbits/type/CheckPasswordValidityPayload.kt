/*
 * Exposes the CheckPasswordValidityPayload GraphQL object type descriptor, built once in the
 * companion object.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class CheckPasswordValidityPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CheckPasswordValidityPayload")
        .build()
  }
}
