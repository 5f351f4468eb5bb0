/*
 * Describes the selection tree for the triggerPhoneNumberVerification mutation. It sends two
 * variables and reads back only a non-null ok flag.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.TriggerPhoneNumberVerificationPayload

object TriggerPhoneCodeMutationSelections {
  /**
   * The payload has a single boolean field, ok.
   */
  private val __triggerPhoneNumberVerification =
      listOf(CompiledField.Builder(name = "ok", type = GraphQLBoolean.type.notNull()).build())

  /**
   * Argument and variable names differ here: input reads the input variable, but registrationToken
   * reads a variable named token. Renaming either variable means changing the matching
   * CompiledVariable.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name = "triggerPhoneNumberVerification",
      type = TriggerPhoneNumberVerificationPayload.type.notNull()).arguments(listOf(CompiledArgument.Builder(name =
      "input", value = CompiledVariable("input")).build(), CompiledArgument.Builder(name = "registrationToken",
      value = CompiledVariable("token")).build())).selections(__triggerPhoneNumberVerification).build())
}
