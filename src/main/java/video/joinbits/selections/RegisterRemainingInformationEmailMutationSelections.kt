/*
 * Describes the response of the setViewerRemainingInformationForRegistrationWithEmail mutation,
 * which selects three non-null fields from the payload: token, refreshToken and tokenExpiresAt.
 * The leaf list is built first and handed to the root field's selections, so declaration order
 * matters.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Date
import video.joinbits.type.GraphQLString
import video.joinbits.type.SetViewerRemainingInformationForRegistrationWithEmailPayload

object RegisterRemainingInformationEmailMutationSelections {
  /**
   * tokenExpiresAt is typed with the schema's Date scalar, not with GraphQLString like the two
   * token fields.
   */
  private val setViewerRemainingInformationForRegistrationWithEmail: List<CompiledSelection> =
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
   * Two arguments are bound, input and registrationToken, each to an operation variable of the
   * same name, so both variables must be declared on the mutation.
   */
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "setViewerRemainingInformationForRegistrationWithEmail",
              type = SetViewerRemainingInformationForRegistrationWithEmailPayload.type.notNull()
          ).arguments(listOf(
            CompiledArgument.Builder("input", CompiledVariable("input")).build(),
            CompiledArgument.Builder("registrationToken", CompiledVariable("registrationToken")).build()
          )).selections(setViewerRemainingInformationForRegistrationWithEmail)
          .build()
      )
}
