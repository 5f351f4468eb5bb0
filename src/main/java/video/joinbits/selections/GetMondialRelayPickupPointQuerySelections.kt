/*
 * Describes the shape of a pickup-point search. The `searchMondialRelayPickupPoints` field takes
 * the operation's `input` variable as its `input` argument and returns a non-null list of non-null
 * points, each shaped by the shared `PickupPointSelections` tree.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import video.joinbits.fragment.selections.PickupPointSelections
import video.joinbits.type.GraphQLString
import video.joinbits.type.MondialRelayPickupPoint

public object GetMondialRelayPickupPointQuerySelections {
  /**
   * `__typename` lets the runtime match each item against the MondialRelayPickupPoint fragment. A
   * search with no results fits the type as an empty list.
   */
  private val __searchMondialRelayPickupPoints: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "MondialRelayPickupPoint",
      possibleTypes = listOf(
          "MondialRelayPickupPoint"
        )
    )
    .selections(PickupPointSelections.__root)
    .build()
  )

  /**
   * Only the argument name and the variable name are fixed here; the variable's contents are
   * supplied with each execution.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchMondialRelayPickupPoints",
      type = MondialRelayPickupPoint.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      )
      .build()      ))
    .selections(__searchMondialRelayPickupPoints)
    .build()  )
}
