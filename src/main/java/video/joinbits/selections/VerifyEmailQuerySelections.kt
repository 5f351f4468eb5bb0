/*
 * Describes the checkEmailAvailability query as Apollo compiled selections, with its input
 * argument taken from the input variable. The payload's __typename picks which of two fragments
 * applies: CheckEmailAvailable contributes isAvailable, and CheckEmailUnavailable contributes
 * reason. For example, a payload whose __typename is CheckEmailUnavailable carries a reason and no
 * isAvailable field.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.CheckEmailAvailabilityPayload
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLString

object VerifyEmailQuerySelections {
  private val __onCheckEmailAvailable: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isAvailable",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val __onCheckEmailUnavailable: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each fragment lists a single, different possible type, so at most one applies; a __typename
   * naming neither type leaves only __typename selected.
   */
  private val __checkEmailAvailability: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CheckEmailAvailable",
      possibleTypes = listOf("CheckEmailAvailable")
    ).selections(__onCheckEmailAvailable).build(),
    CompiledFragment.Builder(
      typeCondition = "CheckEmailUnavailable",
      possibleTypes = listOf("CheckEmailUnavailable")
    ).selections(__onCheckEmailUnavailable).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkEmailAvailability",
      type = CheckEmailAvailabilityPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(__checkEmailAvailability).build()
  )
}
