/*
 * Only holds a GraphQL object-type descriptor, created once in its companion.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("unused")
class VerifyPhoneNumberPayload {
  companion object {
    val type = ObjectType.Builder("VerifyPhoneNumberPayload").build()
  }
}
