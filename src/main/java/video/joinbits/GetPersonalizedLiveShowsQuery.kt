/*
 * Defines a paged GraphQL query, run through Apollo, for a show feed filtered by broadcasting. The
 * query object carries three variables: page size, an optional cursor and a refresh flag.
 * serializeVariables passes them to the variables adapter, and document() supplies the query text
 * together with its fragments. adapter() reads the JSON response into the nested Data, PageInfo,
 * Edge and Node classes.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.GetPersonalizedLiveShowsQuery_ResponseAdapter
import video.joinbits.adapter.GetPersonalizedLiveShowsQuery_VariablesAdapter
import video.joinbits.fragment.FeedShowGraphQL
import video.joinbits.selections.GetPersonalizedLiveShowsQuerySelections

/**
 * first and refresh map to the non-null Int! and Boolean! variables. after defaults to
 * Optional.Absent so the cursor can be left out of the request entirely, which differs from
 * sending it as null.
 */
data class GetPersonalizedLiveShowsQuery(
    val first: Int,
    val after: Optional<String?> = Optional.Absent,
    val refresh: Boolean,
) : Query<GetPersonalizedLiveShowsQuery.Data> {

    companion object {
        const val OPERATION_ID: String = "629e954e331e11a0a9c4b99574cde17b9a4dc8892b5dfddfcf52f198d67d8f67"
        const val OPERATION_NAME: String = "GetPersonalizedLiveShows"

        /**
         * The text is rebuilt on each access. The three fragments must sit in the same document as
         * the query, because FeedShowGraphQL spreads FeedUserGraphQL and AvatarCosmetics.
         */
        val OPERATION_DOCUMENT: String
            get() = buildString {
                append("query GetPersonalizedLiveShows(\$first: Int!, \$after: String, \$refresh: Boolean!) { personalizedShowFeedFilteredByBroadcasting(first: \$first, after: \$after, refresh: \$refresh) { pageInfo { endCursor hasNextPage } edges { node { __typename ...FeedShowGraphQL } } } } ")
                append(" fragment FeedUserGraphQL on User { username avatarWebPUrl(options: { width: 155 } ) } ")
                append(" fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } } ")
                // presentUsers(first: 0) fetches only totalCount and no user entries.
                append(" fragment FeedShowGraphQL on Show { id name thumbnailWebPUrl(options: { width: 800 } ) isBroadcasting isPremier isFeatured startAt seller { __typename ...FeedUserGraphQL ...AvatarCosmetics } presentUsers(first: 0) { totalCount } category { id name colorAccent parentCategory { id primaryColor secondaryColor shapeUrl } } }")
            }
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetPersonalizedLiveShowsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = GetPersonalizedLiveShowsQuery_ResponseAdapter.Data.obj()

    /**
     * The root field describes the response's selection tree starting at the Query type, built
     * from the same selections the document requests.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = video.joinbits.type.Query.type
    )
        .selections(GetPersonalizedLiveShowsQuerySelections.__root)
        .build()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    data class Data(
        val personalizedShowFeedFilteredByBroadcasting: PersonalizedShowFeedFilteredByBroadcasting,
    ) : Query.Data

    data class PersonalizedShowFeedFilteredByBroadcasting(
        val pageInfo: PageInfo,
        val edges: List<Edge>,
    )

    data class PageInfo(
        val endCursor: String?,
        val hasNextPage: Boolean,
    )

    data class Edge(
        val node: Node,
    )

    /**
     * __typename is read alongside the spread fragment, whose fields land in feedShowGraphQL.
     */
    data class Node(
        val __typename: String,
        val feedShowGraphQL: FeedShowGraphQL,
    )
}
