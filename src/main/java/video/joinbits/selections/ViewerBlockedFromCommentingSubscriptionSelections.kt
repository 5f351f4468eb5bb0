/*
 * Holds the compiled selection set for a subscription that reports whether the viewer is blocked
 * from commenting in a show. __root selects one non-null event field and passes the operation's
 * showId variable as its showId argument. Under that field it nests the private list, which asks
 * only for the non-null isBlocked boolean. The nested list is declared first, so it is already set
 * when __root is built, because object properties initialize in order.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.ViewerBlockedFromCommentingChangedEvent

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
public object ViewerBlockedFromCommentingSubscriptionSelections {
  private val __viewerBlockedFromCommentingInShowChanged: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "isBlocked",
    type = GraphQLBoolean.type.notNull()
  ).build()
  )

  /**
   * The CompiledVariable name is looked up among the operation's variables, so it must match the
   * variable declared there.
   */
  public val __root: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "viewerBlockedFromCommentingInShowChanged",
    type = ViewerBlockedFromCommentingChangedEvent.type.notNull()
  ).arguments(listOf(
    CompiledArgument.Builder(
      name = "showId",
      value = CompiledVariable("showId")
    ).build()
  )).selections(__viewerBlockedFromCommentingInShowChanged).build()
  )
}
