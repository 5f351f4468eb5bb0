/*
 * Builds the GraphQL query for the broadcastingFollowedSellersShows connection, limited to the
 * first N edges. The variables adapter writes first into the request, and the response adapter
 * parses the reply into Data. Data nests the connection, then its edges, then one Node per edge.
 * Each Node keeps its __typename together with the fields selected by the FeedShowGraphQL
 * fragment, held as one object.
 */
package video.joinbits

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import video.joinbits.adapter.FollowedSellersLiveShowsQuery_ResponseAdapter
import video.joinbits.adapter.FollowedSellersLiveShowsQuery_VariablesAdapter
import video.joinbits.fragment.FeedShowGraphQL
import video.joinbits.selections.FollowedSellersLiveShowsQuerySelections

data class FollowedSellersLiveShowsQuery(
    val first: kotlin.Int
) : Query<FollowedSellersLiveShowsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        FollowedSellersLiveShowsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = FollowedSellersLiveShowsQuery_ResponseAdapter.Data.obj()

    /**
     * Roots the compiled selection set at the schema's Query type, under the data key of the
     * response.
     */
    override fun rootField() = CompiledField.Builder(
        name = "data",
        type = video.joinbits.type.Query.type
    ).selections(
        selections = FollowedSellersLiveShowsQuerySelections.__root
    ).build()

    data class Data(
        val broadcastingFollowedSellersShows: BroadcastingFollowedSellersShows
    ) : Query.Data

    data class BroadcastingFollowedSellersShows(
        val edges: List<Edge>
    )

    data class Edge(
        val node: Node
    )

    data class Node(
        val __typename: kotlin.String,
        val feedShowGraphQL: FeedShowGraphQL
    )

    companion object {
        const val OPERATION_ID: String = "9c901e701db7f5bb866c24394e7d8711890e37e355784e574a424332084bf0c1"

        const val OPERATION_NAME: String = "FollowedSellersLiveShows"

        /**
         * The \$ escapes stop Kotlin templating. The document appends FeedShowGraphQL and the
         * FeedUserGraphQL and AvatarCosmetics fragments it spreads on seller, because GraphQL
         * requires every fragment that a query uses to be defined in the same document.
         * presentUsers(first: 0) asks for totalCount without fetching any user nodes.
         */
        val OPERATION_DOCUMENT: String
            get() = "query FollowedSellersLiveShows(\$first: Int!) { broadcastingFollowedSellersShows(first: \$first) { edges { node { __typename ...FeedShowGraphQL } } } }  fragment FeedUserGraphQL on User { username avatarWebPUrl(options: { width: 155 } ) }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }  fragment FeedShowGraphQL on Show { id name thumbnailWebPUrl(options: { width: 800 } ) isBroadcasting isPremier isFeatured startAt seller { __typename ...FeedUserGraphQL ...AvatarCosmetics } presentUsers(first: 0) { totalCount } category { id name colorAccent parentCategory { id primaryColor secondaryColor shapeUrl } } }"
    }
}
