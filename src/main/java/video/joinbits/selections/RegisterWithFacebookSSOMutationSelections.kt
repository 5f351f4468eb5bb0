/*
 * Describes the response of registerWithFacebookSso: the mutation passes its input variable and
 * selects registrationToken and email from the payload.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLString
import video.joinbits.type.RegisterWithFacebookSsoPayload

object RegisterWithFacebookSSOMutationSelections {
  /**
   * registrationToken is non-null, but email has no notNull wrapper, so the response may carry a
   * null email.
   */
  private val registerWithFacebookSso: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "registrationToken",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "email",
              type = GraphQLString.type
          ).build()
      )

  /**
   * Selections nest by passing registerWithFacebookSso, declared above, to the root field, so that
   * list must initialize first.
   */
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "registerWithFacebookSso",
              type = RegisterWithFacebookSsoPayload.type.notNull()
          ).arguments(listOf(
            CompiledArgument.Builder("input", CompiledVariable("input")).build()
          )).selections(registerWithFacebookSso)
          .build()
      )
}
