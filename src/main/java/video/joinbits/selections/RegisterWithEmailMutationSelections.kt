/*
 * Describes the response of the registerWithEmail mutation, which reads a single non-null
 * registrationToken string from its payload.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLString
import video.joinbits.type.RegisterWithEmailPayload

object RegisterWithEmailMutationSelections {
  /**
   * Only registrationToken is selected, and no other payload field is part of this shape.
   */
  private val registerWithEmail: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "registrationToken",
              type = GraphQLString.type.notNull()
          ).build()
      )

  /**
   * The input argument is bound to the operation variable email, not to a variable named input.
   */
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "registerWithEmail",
              type = RegisterWithEmailPayload.type.notNull()
          ).arguments(listOf(
            CompiledArgument.Builder("input", CompiledVariable("email")).build()
          )).selections(registerWithEmail)
          .build()
      )
}
