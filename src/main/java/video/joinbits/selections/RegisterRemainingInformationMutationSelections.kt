/*
 * Describes, as Apollo compiled selections, which fields a GraphQL mutation requests: one non-null
 * root field with two arguments bound to the operation variables "input" and "registrationToken",
 * plus a nested set of three non-null fields. The nested list is private and is reached only
 * through __root.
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

public object RegisterRemainingInformationMutationSelections {
  /**
   * Requests the two token strings and their expiry date; all three are non-null. Object
   * properties initialize in declaration order, so this must stay above __root.
   */
  private val __setViewerRemainingRegistrationInformationV2: List<CompiledSelection> = listOf(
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
   * Each argument value is a CompiledVariable, so it is filled from the operation's variables at
   * execution time rather than fixed here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setViewerRemainingRegistrationInformationV2",
      type = SetViewerRemainingRegistrationInformationV2Payload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build(),
      CompiledArgument.Builder(
        name = "registrationToken",
        value = CompiledVariable("registrationToken")
      ).build()
    )).selections(__setViewerRemainingRegistrationInformationV2)
    .build()
  )
}
