/*
 * Describes the TriggerPhoneNumberVerificationPayload object type by its name only, implementing
 * no interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class TriggerPhoneNumberVerificationPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("TriggerPhoneNumberVerificationPayload").build()
  }
}
