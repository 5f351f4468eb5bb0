/*
 * Describes the response of registerWithSso, which selects only a non-null registrationToken
 * string from its payload and passes the input operation variable as the field's input argument.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLString
import video.joinbits.type.RegisterWithSsoPayload

object RegisterWithSSOMutationSelections {
  /**
   * This single-field leaf list is read by __root below, so it must be declared first.
   */
  private val registerWithSso: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "registrationToken",
              type = GraphQLString.type.notNull()
          ).build()
      )

  /**
   * The root payload, RegisterWithSsoPayload, is marked notNull, so a null result does not match
   * this shape.
   */
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "registerWithSso",
              type = RegisterWithSsoPayload.type.notNull()
          ).arguments(listOf(
            CompiledArgument.Builder("input", CompiledVariable("input")).build()
          )).selections(registerWithSso)
          .build()
      )
}
