/*
 * Exposes the CheckReferralCodeV2Payload GraphQL object type descriptor, built once in the
 * companion object.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class CheckReferralCodeV2Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CheckReferralCodeV2Payload")
        .build()
  }
}
