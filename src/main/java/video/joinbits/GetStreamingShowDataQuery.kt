/*
 * Defines a GraphQL query that loads one live show by ID, with its stream source, a page of
 * comments, the current giveaway and auction, seller details and emote sets. The four constructor
 * arguments become the query variables, which GetStreamingShowDataQuery_VariablesAdapter writes as
 * JSON. GetStreamingShowDataQuery_ResponseAdapter reads the response into the nested data classes
 * below. rootField pairs the schema's Query type with the compiled selection tree. The companion
 * holds the ID, text and name that identify the operation.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import video.joinbits.adapter.GetStreamingShowDataQuery_ResponseAdapter
import video.joinbits.adapter.GetStreamingShowDataQuery_VariablesAdapter
import video.joinbits.fragment.AuctionGraphQL
import video.joinbits.fragment.AvatarCosmetics
import video.joinbits.fragment.ShowGiveawayGraphQL
import video.joinbits.fragment.TextCommentInfoGraphQL
import video.joinbits.selections.GetStreamingShowDataQuerySelections

/**
 * afterComments defaults to Absent, so a first page needs no cursor; pass the cursor of the last
 * Edge to get the next page. firstViewers only limits presentUsers, of which only totalCount is
 * read.
 */
data class GetStreamingShowDataQuery(
  val showID: String,
  val firstComments: Int,
  val afterComments: Optional<String?> = Optional.Absent,
  val firstViewers: Int,
) : Query<GetStreamingShowDataQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID constant from the companion.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which serializes this instance's fields as the query
   * variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    GetStreamingShowDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Parses a response into Data; obj() wraps the generated adapter as an object adapter.
   */
  override fun adapter(): Adapter<Data> = GetStreamingShowDataQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema Query type, with selections taken from
   * GetStreamingShowDataQuerySelections.__root.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = video.joinbits.type.Query.type)
        .selections(GetStreamingShowDataQuerySelections.__root).build()

  data class Data(
    val node: Node,
  ) : Query.Data

  /**
   * onShow is filled only when __typename matches the "... on Show" fragment; for any other node
   * type it is null.
   */
  data class Node(
    val __typename: String,
    val onShow: OnShow?,
  )

  data class OnShow(
    val id: String,
    val isBroadcasting: Boolean,
    val name: String,
    val thumbnailWebPUrl: String?,
    val startAt: DateTime,
    val presentUsers: PresentUsers,
    val streamInfo: StreamInfo,
    val category: Category,
    val country: Country,
    val feedItemsByTimestampDesc: FeedItemsByTimestampDesc,
    val currentGiveaway: CurrentGiveaway?,
    val currentAuction: CurrentAuction?,
    val seller: Seller,
    val availableEmoteSets: List<AvailableEmoteSet>,
  )

  /**
   * The three branches are type conditions on __typename, so at most one is non-null, and all are
   * null for any other stream type.
   */
  data class StreamInfo(
    val __typename: String,
    val onStreamInfoIVSWebRTC: OnStreamInfoIVSWebRTC?,
    val onStreamInfoIVSHls: OnStreamInfoIVSHls?,
    val onStreamInfoMuxHls: OnStreamInfoMuxHls?,
  )

  data class OnStreamInfoIVSWebRTC(
    val ok: Boolean,
  )

  data class OnStreamInfoIVSHls(
    val url: String,
  )

  data class OnStreamInfoMuxHls(
    val url: String,
  )

  data class AvailableEmoteSet(
    val name: String,
    val emotes: List<Emote>,
  )

  data class Emote(
    val id: String,
    val name: String,
    val webPUrl: String,
  )

  data class PresentUsers(
    val totalCount: Int,
  )

  data class Category(
    val parentCategory: ParentCategory,
  )

  data class ParentCategory(
    val primaryColor: String,
  )

  data class Country(
    val iso2Code: String,
  )

  /**
   * A null currentAuction means the show has none; otherwise the AuctionGraphQL fragment data is
   * attached.
   */
  data class CurrentAuction(
    val __typename: String,
    val auctionGraphQL: AuctionGraphQL,
  )

  /**
   * A null currentGiveaway means the show has none; otherwise the ShowGiveawayGraphQL fragment
   * data is attached.
   */
  data class CurrentGiveaway(
    val __typename: String,
    val showGiveawayGraphQL: ShowGiveawayGraphQL,
  )

  data class FeedItemsByTimestampDesc(
    val edges: List<Edge>,
  )

  /**
   * cursor is the value to pass back as afterComments to continue the feed after this item.
   */
  data class Edge(
    val node: Node1,
    val cursor: String,
  )

  /**
   * textCommentInfoGraphQL is null for feed items that are not UserCommentFeedItem.
   */
  data class Node1(
    val __typename: String,
    val textCommentInfoGraphQL: TextCommentInfoGraphQL?,
  )

  /**
   * avatarWebPUrl is requested at width 260; avatarCosmetics comes from the AvatarCosmetics
   * fragment spread on the seller.
   */
  data class Seller(
    val __typename: String,
    val id: String,
    val username: String,
    val avatarWebPUrl: String?,
    val isInfluencer: Boolean,
    val sellerRating: Double?,
    val channel: Channel?,
    val allModerators: List<AllModerator>,
    val avatarCosmetics: AvatarCosmetics,
  )

  data class Channel(
    val rtmp: String,
  )

  data class AllModerator(
    val username: String,
  )

  companion object {
    // Returned by id() to identify this operation.
    const val OPERATION_ID: String = "c33053809f344eda9ae69fc581fa011bc700ba673774b7f519d465fc202b9d7d"

    // A getter rather than a const, so the string is rebuilt on each access. ${'$'} yields a
    // literal dollar sign for the GraphQL variables. The fragment definitions are appended after
    // the query so the document is self-contained.
    val OPERATION_DOCUMENT: String
      get() = "query GetStreamingShowData(${'$'}showID: ID!, ${'$'}firstComments: Int!, ${'$'}afterComments: String, ${'$'}firstViewers: Int!) { node(id: ${'$'}showID) { __typename ... on Show { id isBroadcasting name thumbnailWebPUrl startAt presentUsers(first: ${'$'}firstViewers) { totalCount } streamInfo { __typename ... on StreamInfoIVSWebRTC { ok } ... on StreamInfoIVSHls { url } ... on StreamInfoMuxHls { url } } category { parentCategory { primaryColor } } country { iso2Code } feedItemsByTimestampDesc(first: ${'$'}firstComments, after: ${'$'}afterComments) { edges { node { __typename ...TextCommentInfoGraphQL } cursor } } currentGiveaway { __typename ...ShowGiveawayGraphQL } currentAuction { __typename ...AuctionGraphQL } seller { __typename id username avatarWebPUrl(options: { width: 260 } ) isInfluencer sellerRating channel { rtmp } allModerators { username } ...AvatarCosmetics } availableEmoteSets { name emotes { id name webPUrl(options: { width: 224 } ) } } } } }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }  fragment TextCommentInfoGraphQL on UserCommentFeedItem { id author { __typename id username firstName avatarWebPUrl(options: { width: 155 } ) isStaff isInfluencer ...AvatarCosmetics } isAuthoredByShowSeller textContent }  fragment ShowGiveawayGraphQL on ShowGiveaway { id audience endAt serverTime status product { name description } viewerCanParticipate viewerIsParticipating winner { __typename avatarWebPUrl(options: { width: 260 } ) username ...AvatarCosmetics } participants(first: 10000) { edges { node { __typename username avatarWebPUrl(options: { width: 260 } ) ...AvatarCosmetics } } } }  fragment AuctionGraphQL on ShowAuction { id product { id name description estimatedShippingAmountEuroCentsForViewer currency } suggestedBidAmountCents status amountEuroCents endAt winningUser { __typename username avatarWebPUrl(options: { width: 260 } ) ...AvatarCosmetics } orderIfAuthorized { id } serverTime }"

    // Returned by name(); matches the operation name inside OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "GetStreamingShowData"
  }
}
