package video.joinbits.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLInt
import video.joinbits.type.GraphQLString
import video.joinbits.type.PickupPointLocation

/**
 * Selections of fragment PickupPoint on MondialRelayPickupPoint.
 */
object PickupPointSelections {
  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "postalCode",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "network",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "distanceFromSearchLocationInMeter",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = PickupPointLocation.type
    ).selections(__location).build()
  )
}
