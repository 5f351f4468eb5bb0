/*
 * Declares the VerifyPhoneNumberForEmailRegistrationPayload object type with no interfaces; the
 * builder call simply wraps across two lines.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class VerifyPhoneNumberForEmailRegistrationPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("VerifyPhoneNumberForEmailRegistrationPayload")
        .build()
  }
}
