/*
 * Declares only an Apollo ObjectType descriptor carrying this type's name, built once when the
 * companion initializes.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class SetViewerRemainingInformationForRegistrationWithEmailPayload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("SetViewerRemainingInformationForRegistrationWithEmailPayload").build()
  }
}
