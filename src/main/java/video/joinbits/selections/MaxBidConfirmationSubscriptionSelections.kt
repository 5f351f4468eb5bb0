/*
 * Describes, as static Apollo compiled selections, the response of a subscription whose root field
 * preAuthorizationChangedForPreBid yields either a PreAuthorizationError, with an error message
 * and code, or a PreAuthorizationSuccess, with an ok flag. The inner lists are nested into outer
 * ones through selections(), ending at __root, which is the only public member. Declaration order
 * matters, because each initializer reads lists declared above it.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

import video.joinbits.type.Error
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLString
import video.joinbits.type.PreAuthorizationChangedForPreBidEvent

object MaxBidConfirmationSubscriptionSelections {
  private val __error: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onPreAuthorizationError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "error",
      type = Error.type.notNull()
    ).selections(__error).build()
  )

  private val __onPreAuthorizationSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ok",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * __typename sits next to the two inline fragments so that a received object can be matched to
   * the fragment whose single possible type equals its type name. For any other type, only
   * __typename is selected.
   */
  private val __preAuthorizationChangedForPreBid: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PreAuthorizationError",
      possibleTypes = listOf("PreAuthorizationError")
    ).selections(__onPreAuthorizationError).build(),
    CompiledFragment.Builder(
      typeCondition = "PreAuthorizationSuccess",
      possibleTypes = listOf("PreAuthorizationSuccess")
    ).selections(__onPreAuthorizationSuccess).build()
  )

  /**
   * The root field takes no arguments, so no variables have to be supplied for this selection set.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "preAuthorizationChangedForPreBid",
      type = PreAuthorizationChangedForPreBidEvent.type.notNull()
    ).selections(__preAuthorizationChangedForPreBid).build()
  )
}
