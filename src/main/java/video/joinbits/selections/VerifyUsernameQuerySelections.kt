/*
 * Describes the checkUsernameAvailability query as Apollo compiled selections, taking input and
 * registrationToken from same-named operation variables. The payload's __typename chooses between
 * two fragments. CheckUsernameAvailable yields isAvailable. CheckUsernameUnavailable yields
 * isAvailable, a reason and a list of suggestions.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.CheckUsernameAvailabilityPayload
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLString

object VerifyUsernameQuerySelections {
  private val __onCheckUsernameAvailable: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isAvailable",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Unlike the email check's unavailable branch, this one also selects isAvailable, so both result
   * types expose it. suggestions is a non-null list of non-null strings, so it may be empty but
   * neither the list nor an entry may be null.
   */
  private val __onCheckUsernameUnavailable: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isAvailable",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "suggestions",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * For example, with __typename CheckUsernameUnavailable the second fragment applies and
   * isAvailable, reason and suggestions are read; with CheckUsernameAvailable only isAvailable is
   * read.
   */
  private val __checkUsernameAvailability: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CheckUsernameAvailable",
      possibleTypes = listOf("CheckUsernameAvailable")
    ).selections(__onCheckUsernameAvailable).build(),
    CompiledFragment.Builder(
      typeCondition = "CheckUsernameUnavailable",
      possibleTypes = listOf("CheckUsernameUnavailable")
    ).selections(__onCheckUsernameUnavailable).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkUsernameAvailability",
      type = CheckUsernameAvailabilityPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build(),
      CompiledArgument.Builder("registrationToken", CompiledVariable("registrationToken")).build()
    )).selections(__checkUsernameAvailability).build()
  )
}
