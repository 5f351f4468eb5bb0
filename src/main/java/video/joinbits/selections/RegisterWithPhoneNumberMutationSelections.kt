/*
 * Describes the response of registerWithPhoneNumber, which reads one non-null registrationToken
 * string from the payload.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLString
import video.joinbits.type.RegisterWithPhoneNumberPayload

object RegisterWithPhoneNumberMutationSelections {
  /**
   * The leaf selection holds only registrationToken, marked non-null.
   */
  private val registerWithPhoneNumber: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "registrationToken",
              type = GraphQLString.type.notNull()
          ).build()
      )

  /**
   * Every other root field in this package takes an input argument, but this one takes only
   * phoneNumber, bound to the operation variable of the same name.
   */
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "registerWithPhoneNumber",
              type = RegisterWithPhoneNumberPayload.type.notNull()
          ).arguments(listOf(
            CompiledArgument.Builder("phoneNumber", CompiledVariable("phoneNumber")).build()
          )).selections(registerWithPhoneNumber)
          .build()
      )
}
