/*
 * Describes the viewerBannedChanged subscription as Apollo compiled selections. The non-null
 * payload's __typename selects one of two fragments: ViewerBannedFromSellerChangePayload adds
 * sellerId, and ViewerBannedFromShowChangePayload adds showId. Both fragments also carry a
 * non-null userId and a ViewerBannedChangeTypes value in type.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLString
import video.joinbits.type.ViewerBannedChangePayload
import video.joinbits.type.ViewerBannedChangeTypes

object ViewerBannedSubscriptionSelections {
  private val __onViewerBannedFromSellerChangePayload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sellerId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ViewerBannedChangeTypes.type.notNull()
    ).build()
  )

  private val __onViewerBannedFromShowChangePayload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ViewerBannedChangeTypes.type.notNull()
    ).build()
  )

  /**
   * For example, an event whose __typename is ViewerBannedFromShowChangePayload yields showId,
   * userId and type but no sellerId; a __typename matching neither fragment yields only
   * __typename.
   */
  private val __viewerBannedChanged: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ViewerBannedFromSellerChangePayload",
      possibleTypes = listOf("ViewerBannedFromSellerChangePayload")
    ).selections(__onViewerBannedFromSellerChangePayload).build(),
    CompiledFragment.Builder(
      typeCondition = "ViewerBannedFromShowChangePayload",
      possibleTypes = listOf("ViewerBannedFromShowChangePayload")
    ).selections(__onViewerBannedFromShowChangePayload).build()
  )

  /**
   * No arguments call is made here, so this root field is selected without arguments and binds no
   * operation variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewerBannedChanged",
      type = ViewerBannedChangePayload.type.notNull()
    ).selections(__viewerBannedChanged).build()
  )
}
