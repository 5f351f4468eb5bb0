/*
 * Holds only a companion ObjectType descriptor named after this class; its instances carry no
 * data.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class SetViewerRemainingRegistrationInformationV2Payload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("SetViewerRemainingRegistrationInformationV2Payload").build()
  }
}
