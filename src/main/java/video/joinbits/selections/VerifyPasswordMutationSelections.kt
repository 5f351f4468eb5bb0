/*
 * Describes, as Apollo compiled selections, the checkPasswordValidity root field: it takes input
 * and registrationToken from operation variables of the same names and selects only the non-null
 * boolean isValid from its non-null payload.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.CheckPasswordValidityPayload
import video.joinbits.type.GraphQLBoolean

object VerifyPasswordMutationSelections {
  private val __checkPasswordValidity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isValid",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * __checkPasswordValidity sits above this property because object properties are initialized in
   * declaration order.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkPasswordValidity",
      type = CheckPasswordValidityPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build(),
      CompiledArgument.Builder("registrationToken", CompiledVariable("registrationToken")).build()
    )).selections(__checkPasswordValidity).build()
  )
}
