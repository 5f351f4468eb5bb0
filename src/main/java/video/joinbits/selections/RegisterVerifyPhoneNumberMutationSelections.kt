/*
 * Describes the response of verifyPhoneNumberForEmailRegistration, which reads only a non-null ok
 * boolean from its payload. The root field passes two operation variables, input and
 * registrationToken, as arguments of the same names.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.VerifyPhoneNumberForEmailRegistrationPayload

object RegisterVerifyPhoneNumberMutationSelections {
  /**
   * The single leaf field is ok, a non-null GraphQLBoolean and the only value this selection gets
   * back.
   */
  private val verifyPhoneNumberForEmailRegistration: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "ok",
              type = GraphQLBoolean.type.notNull()
          ).build()
      )

  /**
   * The payload itself is notNull, so the root field may not resolve to null.
   */
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "verifyPhoneNumberForEmailRegistration",
              type = VerifyPhoneNumberForEmailRegistrationPayload.type.notNull()
          ).arguments(listOf(
            CompiledArgument.Builder("input", CompiledVariable("input")).build(),
            CompiledArgument.Builder("registrationToken", CompiledVariable("registrationToken")).build()
          )).selections(verifyPhoneNumberForEmailRegistration)
          .build()
      )
}
