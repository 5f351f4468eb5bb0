/*
 * Defines a GraphQL query that fetches the current giveaway of the show whose ID is passed as
 * showID. The runtime sends OPERATION_DOCUMENT together with the variables written by
 * serializeVariables. It then turns the JSON response into nested classes through the adapter
 * returned by adapter(): Data holds the node, Node holds OnShow, and OnShow holds CurrentGiveaway.
 * CurrentGiveaway carries the ShowGiveawayGraphQL fragment data. rootField exposes the same
 * selection set, rooted at the Query type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetCurrentGiveawayQuery_ResponseAdapter
import video.joinbits.adapter.GetCurrentGiveawayQuery_VariablesAdapter
import video.joinbits.fragment.ShowGiveawayGraphQL
import video.joinbits.selections.GetCurrentGiveawayQuerySelections

data class GetCurrentGiveawayQuery(
  val showID: String,
) : Query<GetCurrentGiveawayQuery.Data> {
  data class Data(
    val node: Node,
  ) : Query.Data

  data class Node(
    val __typename: String,
    val onShow: OnShow?,
  )

  data class OnShow(
    val currentGiveaway: CurrentGiveaway?,
  )

  data class CurrentGiveaway(
    val __typename: String,
    val showGiveawayGraphQL: ShowGiveawayGraphQL,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the showID property as the operation's only variable.
    GetCurrentGiveawayQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetCurrentGiveawayQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = video.joinbits.type.Query.type
  )
    .selections(
      selections = GetCurrentGiveawayQuerySelections.__root
    )
    .build()

  companion object {
    const val OPERATION_ID: String =
        "3fa25c4db643a861aba88d5543d042c6e4fac05467c5a7a9815b162d75d691cc"

    const val OPERATION_NAME: String = "GetCurrentGiveaway"

    // The getter rebuilds the string on every access. ${'$'} emits a literal dollar sign so that
    // $showID is not read as a Kotlin template. The participants selection asks for at most 10000
    // edges.
    val OPERATION_DOCUMENT: String
      get() =
          "query GetCurrentGiveaway(${'$'}showID: ID!) { node(id: ${'$'}showID) { __typename ... on Show { currentGiveaway { __typename ...ShowGiveawayGraphQL } } } }" +
          "  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }" +
          "  fragment ShowGiveawayGraphQL on ShowGiveaway { id audience endAt serverTime status product { name description } viewerCanParticipate viewerIsParticipating winner { __typename avatarWebPUrl(options: { width: 260 } ) username ...AvatarCosmetics } participants(first: 10000) { edges { node { __typename username avatarWebPUrl(options: { width: 260 } ) ...AvatarCosmetics } } } }"
  }
}
