/*
 * Defines a GraphQL query, in Apollo Kotlin form, that loads one live show by node id together
 * with its first page of comments, its giveaway, auction, category, seller and emote sets. The
 * query object carries the variables, and Apollo calls id, document and name to send the operation
 * and serializeVariables to write the variables. Apollo then parses the JSON reply with adapter()
 * into the Data, Node and OnShow tree. The nested data classes mirror the selection set, and the
 * fragment types hold the shared sub-selections.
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

import video.joinbits.adapter.GetShowDataQuery_ResponseAdapter
import video.joinbits.adapter.GetShowDataQuery_VariablesAdapter
import video.joinbits.fragment.AuctionGraphQL
import video.joinbits.fragment.AvatarCosmetics
import video.joinbits.fragment.ShowGiveawayGraphQL
import video.joinbits.fragment.TextCommentInfoGraphQL
import video.joinbits.selections.GetShowDataQuerySelections
import video.joinbits.type.Currency

/**
 * Each property matches one declared variable. afterComments defaults to Optional.Absent, which
 * leaves the variable unset. Passing Optional.Present(null) would send an explicit null instead.
 */
data class GetShowDataQuery(
    val showID: String,
    val firstComments: Int,
    val afterComments: Optional<String?> = Optional.Absent,
    val firstViewers: Int
) : Query<GetShowDataQuery.Data> {
    /**
     * Returns the fixed hash constant, which lets the operation be identified without sending the
     * full document text.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Hands the variable writing to the generated variables adapter, which reads the variables
     * from this query instance.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
        Unit = GetShowDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * obj() wraps the generated field adapter so that it reads and writes the whole JSON object
     * under "data".
     */
    override fun adapter(): Adapter<Data> = GetShowDataQuery_ResponseAdapter.Data.obj()

    /**
     * Describes the root field as type Query with the generated selections, so the response can be
     * walked field by field, for example by a normalized cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = video.joinbits.type.Query.type
    )
        .selections(GetShowDataQuerySelections.__root).build()

    data class Data(
        val node: Node
    ) : Query.Data

    /**
     * __typename names the concrete type of the node. onShow is non-null only when that type is
     * Show, because its fields come from the inline fragment "... on Show".
     */
    data class Node(
        val __typename: String,
        val onShow: OnShow?
    )

    /**
     * country is selected twice in the document but appears once here, since GraphQL merges
     * identical selections. thumbnailWebPUrl is requested at width 800.
     */
    data class OnShow(
        val id: String,
        val isBroadcasting: Boolean,
        val isFollowing: Boolean,
        val broadcastUrl: String,
        val name: String,
        val description: String,
        val thumbnailWebPUrl: String?,
        val startAt: DateTime,
        val currency: Currency,
        val streamInfo: StreamInfo,
        val isPaymentPreAuthorizationRequired: Boolean,
        val paymentPreAuthorizationAmount: Int,
        val country: Country,
        val feedItemsByTimestampDesc: FeedItemsByTimestampDesc,
        val currentGiveaway: CurrentGiveaway?,
        val currentAuction: CurrentAuction?,
        val category: Category,
        val isViewerBannedFromSeller: Boolean,
        val isViewerBannedFromShow: Boolean,
        val isViewerBlockedFromCommenting: Boolean,
        val presentUsers: PresentUsers,
        val seller: Seller,
        val availableEmoteSets: List<AvailableEmoteSet>
    )

    /**
     * Each on* property is filled only when __typename matches its inline fragment's type. The
     * three fragments target distinct types, so at most one of them is non-null, and all three are
     * null for any other stream type.
     */
    data class StreamInfo(
        val __typename: String,
        val onStreamInfoIVSWebRTC: OnStreamInfoIVSWebRTC?,
        val onStreamInfoIVSHls: OnStreamInfoIVSHls?,
        val onStreamInfoMuxHls: OnStreamInfoMuxHls?
    )

    data class OnStreamInfoIVSWebRTC(
        val ok: Boolean
    )

    data class OnStreamInfoIVSHls(
        val url: String
    )

    data class OnStreamInfoMuxHls(
        val url: String
    )

    data class Country(
        val iso2Code: String
    )

    data class FeedItemsByTimestampDesc(
        val edges: List<Edge>
    )

    /**
     * cursor marks this comment's position. Passing the last edge's cursor as afterComments
     * fetches the comments that follow it, up to firstComments entries.
     */
    data class Edge(
        val node: Node1,
        val cursor: String
    )

    /**
     * textCommentInfoGraphQL is null for feed items that are not UserCommentFeedItem, since the
     * fragment is declared only on that type.
     */
    data class Node1(
        val __typename: String,
        val textCommentInfoGraphQL: TextCommentInfoGraphQL?
    )

    data class CurrentGiveaway(
        val __typename: String,
        val showGiveawayGraphQL: ShowGiveawayGraphQL
    )

    data class CurrentAuction(
        val __typename: String,
        val auctionGraphQL: AuctionGraphQL
    )

    data class Category(
        val id: String,
        val name: String,
        val parentCategory: ParentCategory
    )

    data class ParentCategory(
        val id: String,
        val primaryColor: String,
        val secondaryColor: String,
        val shapeUrl: String
    )

    /**
     * firstViewers is passed as first to presentUsers, yet only totalCount is selected, so no
     * individual users are returned.
     */
    data class PresentUsers(
        val totalCount: Int
    )

    /**
     * The avatar URL is requested at width 260. sellerRating and avatarWebPUrl may be null.
     */
    data class Seller(
        val __typename: String,
        val id: String,
        val username: String,
        val avatarWebPUrl: String?,
        val isFollowing: Boolean,
        val isInfluencer: Boolean,
        val isProfessionalSeller: Boolean,
        val sellerRating: Double?,
        val allModerators: List<AllModerator>,
        val avatarCosmetics: AvatarCosmetics
    )

    data class AllModerator(
        val username: String
    )

    data class AvailableEmoteSet(
        val name: String,
        val emotes: List<Emote>
    )

    data class Emote(
        val id: String,
        val name: String,
        val webPUrl: String
    )

    companion object {
        const val OPERATION_ID: String =
            "08e0e39fe9eda2245420d5cc79c6d2794a991b41c56c4afd8d6d093882615c9d"

        // Must equal the operation name written in OPERATION_DOCUMENT ("query GetShowData").
        const val OPERATION_NAME: String = "GetShowData"

        // ${'$'} inserts a literal dollar sign inside the Kotlin string, so the variables keep
        // their $ prefix instead of being read as string templates. The four fragments used by the
        // query are appended after it in the same text.
        val OPERATION_DOCUMENT: String =
            "query GetShowData(${'$'}showID: ID!, ${'$'}firstComments: Int!, ${'$'}afterComments: String, ${'$'}firstViewers: Int!) { node(id: ${'$'}showID) { __typename ... on Show { id isBroadcasting isFollowing broadcastUrl name description thumbnailWebPUrl(options: { width: 800 } ) startAt currency streamInfo { __typename ... on StreamInfoIVSWebRTC { ok } ... on StreamInfoIVSHls { url } ... on StreamInfoMuxHls { url } } isPaymentPreAuthorizationRequired paymentPreAuthorizationAmount country { iso2Code } feedItemsByTimestampDesc(first: ${'$'}firstComments, after: ${'$'}afterComments) { edges { node { __typename ...TextCommentInfoGraphQL } cursor } } currentGiveaway { __typename ...ShowGiveawayGraphQL } currentAuction { __typename ...AuctionGraphQL } category { id name parentCategory { id primaryColor secondaryColor shapeUrl } } country { iso2Code } isViewerBannedFromSeller isViewerBannedFromShow isViewerBlockedFromCommenting presentUsers(first: ${'$'}firstViewers) { totalCount } seller { __typename id username avatarWebPUrl(options: { width: 260 } ) isFollowing isInfluencer isProfessionalSeller sellerRating allModerators { username } ...AvatarCosmetics } availableEmoteSets { name emotes { id name webPUrl(options: { width: 224 } ) } } } } }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }  fragment TextCommentInfoGraphQL on UserCommentFeedItem { id author { __typename id username firstName avatarWebPUrl(options: { width: 155 } ) isStaff isInfluencer ...AvatarCosmetics } isAuthoredByShowSeller textContent }  fragment ShowGiveawayGraphQL on ShowGiveaway { id audience endAt serverTime status product { name description } viewerCanParticipate viewerIsParticipating winner { __typename avatarWebPUrl(options: { width: 260 } ) username ...AvatarCosmetics } participants(first: 10000) { edges { node { __typename username avatarWebPUrl(options: { width: 260 } ) ...AvatarCosmetics } } } }  fragment AuctionGraphQL on ShowAuction { id product { id name description estimatedShippingAmountEuroCentsForViewer currency } suggestedBidAmountCents status amountEuroCents endAt winningUser { __typename username avatarWebPUrl(options: { width: 260 } ) ...AvatarCosmetics } orderIfAuthorized { id } serverTime }"
    }
}
