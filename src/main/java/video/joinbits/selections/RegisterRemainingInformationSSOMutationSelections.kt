/*
 * Describes the response of the setViewerRemainingRegistrationInformationV2 mutation, which
 * selects token, refreshToken and tokenExpiresAt from its payload, each marked non-null. Its leaf
 * fields and arguments match RegisterRemainingInformationEmailMutationSelections, and only the
 * root field and payload type differ.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Date
import video.joinbits.type.GraphQLString
import video.joinbits.type.SetViewerRemainingRegistrationInformationV2Payload

object RegisterRemainingInformationSSOMutationSelections {
  /**
   * All three fields are notNull, so a response missing any of them does not match this shape.
   */
  private val setViewerRemainingRegistrationInformationV2: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "token",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "refreshToken",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "tokenExpiresAt",
              type = Date.type.notNull()
          ).build()
      )

  /**
   * The root field receives input and registrationToken, each read from the operation variable
   * with the same name.
   */
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "setViewerRemainingRegistrationInformationV2",
              type = SetViewerRemainingRegistrationInformationV2Payload.type.notNull()
          ).arguments(listOf(
            CompiledArgument.Builder("input", CompiledVariable("input")).build(),
            CompiledArgument.Builder("registrationToken", CompiledVariable("registrationToken")).build()
          )).selections(setViewerRemainingRegistrationInformationV2)
          .build()
      )
}
