/*
 * Holds the compiled selection set for a subscription on how many users are present in a show.
 * __root selects the non-null showPresentUsersChanged event with a showId argument. Under it, a
 * nested list asks only for the non-null integer showPresentUsersTotalCount. That list is declared
 * first, so it is already initialized when __root uses it.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLInt
import video.joinbits.type.ShowPresentUsersChangedEvent

/**
 * AUTO-GENERATED FILE. DO NOT MODIFY.
 */
@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "unused",
  "replaceArrayOfWithLiteral",
  "LocalVariableName",
  "Reformat",
  "RemoveRedundantSpreadOperator",
  "SimplifyStringTemplate",
)
public object ViewersCountSubscriptionSelections {
  private val __showPresentUsersChanged: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "showPresentUsersTotalCount",
    type = GraphQLInt.type.notNull()
  ).build()
  )

  /**
   * The argument is named showId, but it reads the operation variable spelled showID, so the two
   * names differ in case.
   */
  public val __root: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "showPresentUsersChanged",
    type = ShowPresentUsersChangedEvent.type.notNull()
  ).arguments(listOf(
    CompiledArgument.Builder(
      name = "showId",
      value = CompiledVariable("showID")
    ).build()
  )).selections(__showPresentUsersChanged).build()
  )
}
