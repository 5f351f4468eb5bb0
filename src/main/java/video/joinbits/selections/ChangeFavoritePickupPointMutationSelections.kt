/*
 * Describes the response shape of the changeViewerFavouritePickupPoint mutation, whose single
 * input argument comes from the variable input. The payload's non-null user is read back with its
 * favouriteMondialRelayPickupPoint, whose fields come from the shared PickupPointSelections
 * fragment. The lists are declared innermost first, because each outer list embeds the one above
 * it while the object initializes.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.PickupPointSelections
import video.joinbits.type.ChangeViewerFavouritePickupPointPayload
import video.joinbits.type.GraphQLString
import video.joinbits.type.MondialRelayPickupPoint
import video.joinbits.type.User

@Suppress("RemoveRedundantQualifierName", "UNUSED_EXPRESSION")
object ChangeFavoritePickupPointMutationSelections {
  /**
   * The fragment matches only a MondialRelayPickupPoint, which is checked against the selected
   * __typename.
   */
  private val __favouriteMondialRelayPickupPoint: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MondialRelayPickupPoint",
      possibleTypes = listOf(
        "MondialRelayPickupPoint"
      )
    ).selections(video.joinbits.fragment.selections.PickupPointSelections.__root).build()
  )

  /**
   * This field has no notNull, so the user may have no favourite pickup point; in that case no
   * nested fields are present.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "favouriteMondialRelayPickupPoint",
      type = MondialRelayPickupPoint.type
    ).selections(__favouriteMondialRelayPickupPoint).build()
  )

  private val __changeViewerFavouritePickupPoint: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "changeViewerFavouritePickupPoint",
      type = ChangeViewerFavouritePickupPointPayload.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")).build()
      )
    ).selections(__changeViewerFavouritePickupPoint).build()
  )
}
