/*
 * Defines an Apollo GraphQL query that loads one user's profile by ID, along with its follower
 * count, badges, seller statistics, up to ten current or upcoming shows, up to ten past or current
 * shows, and product counts per shop. The only input, userID, is written out by serializeVariables
 * through the variables adapter. The JSON response is read by the Data response adapter into the
 * nested data classes below, which follow the query's field paths. rootField gives Apollo the same
 * field tree as selections, starting from the schema's Query type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetSeeProfileDataQuery_ResponseAdapter
import video.joinbits.adapter.GetSeeProfileDataQuery_VariablesAdapter
import video.joinbits.fragment.AvatarCosmetics
import video.joinbits.fragment.FeedShowGraphQL
import video.joinbits.selections.GetSeeProfileDataQuerySelections

data class GetSeeProfileDataQuery(
  val userID: String,
) : Query<GetSeeProfileDataQuery.Data> {
  data class Data(
    val node: Node,
  ) : Query.Data

  /**
   * onUser holds the fields of the `... on User` inline fragment and is nullable because node(id:)
   * may resolve to a type other than User.
   */
  data class Node(
    val __typename: String,
    /**
     * All the fields for type [User]
     */
    val onUser: OnUser?,
  )

  data class OnUser(
    val __typename: String,
    val id: String,
    val username: String,
    val avatarWebPUrl: String?,
    val coverWebPUrl: String?,
    val biography: String?,
    val isSeller: Boolean,
    val isInfluencer: Boolean,
    val isFollowing: Boolean,
    val isProfessionalSeller: Boolean,
    val sellerRating: Double?,
    val sellerRatingsCount: Int,
    val followers: Followers,
    val badges: List<Badge>,
    val sellerStatistics: SellerStatistics?,
    val currentAndUpcomingShowsByStartDateAsc: CurrentAndUpcomingShowsByStartDateAsc,
    val pastAndCurrentShowsByStartDateDesc: PastAndCurrentShowsByStartDateDesc,
    val shops: Shops,
    val avatarCosmetics: AvatarCosmetics,
  )

  /**
   * The query requests followers(first: 0), so only totalCount arrives and no follower edges are
   * fetched.
   */
  data class Followers(
    val totalCount: Int,
  )

  data class Badge(
    val name: String,
    val imageUrl: String,
    val description: String?,
  )

  data class SellerStatistics(
    val totalDeliveredProductCount: Int,
    val totalDaysSinceLastShow: Int,
    val totalStreamingHours: Int,
    val totalShowCount: Int,
  )

  /**
   * The query passes first: 10 here, so edges holds at most ten entries.
   */
  data class CurrentAndUpcomingShowsByStartDateAsc(
    val edges: List<Edge>,
  )

  data class Edge(
    val node: Node1,
  )

  /**
   * feedShowGraphQL carries the fields of the FeedShowGraphQL fragment that is spread on each show
   * node.
   */
  data class Node1(
    val __typename: String,
    val feedShowGraphQL: FeedShowGraphQL,
  )

  data class PastAndCurrentShowsByStartDateDesc(
    val edges: List<Edge1>,
  )

  data class Edge1(
    val node: Node2,
  )

  /**
   * Has the same shape as Node1 but is a separate type for the past-shows path.
   */
  data class Node2(
    val __typename: String,
    val feedShowGraphQL: FeedShowGraphQL,
  )

  /**
   * The query caps shops at 100 and asks each shop's products(first: 1000) only for totalCount, so
   * every edge carries a single count.
   */
  data class Shops(
    val edges: List<Edge2>,
  )

  data class Edge2(
    val node: Node3,
  )

  data class Node3(
    val products: Products,
  )

  data class Products(
    val totalCount: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "b642ece88971af9691430701d9ff782dec83b717630bfaa621bac5bb45c848d4"

    const val OPERATION_NAME: String = "GetSeeProfileData"

    // The ${'$'} escapes produce a literal $ in the GraphQL text. The appended fragment
    // definitions are needed because the query spreads AvatarCosmetics and FeedShowGraphQL, and
    // FeedShowGraphQL in turn spreads FeedUserGraphQL.
    val OPERATION_DOCUMENT: String
      get() = "query GetSeeProfileData(${'$'}userID: ID!) { node(id: ${'$'}userID) { __typename ... on User { __typename id username avatarWebPUrl(options: { width: 600 } ) coverWebPUrl(options: { width: 1200 } ) biography isSeller isInfluencer isFollowing isProfessionalSeller sellerRating sellerRatingsCount followers(first: 0) { totalCount } badges { name imageUrl description } sellerStatistics { totalDeliveredProductCount totalDaysSinceLastShow totalStreamingHours totalShowCount } ...AvatarCosmetics currentAndUpcomingShowsByStartDateAsc(first: 10) { edges { node { __typename ...FeedShowGraphQL } } } pastAndCurrentShowsByStartDateDesc(first: 10) { edges { node { __typename ...FeedShowGraphQL } } } shops(first: 100) { edges { node { products(first: 1000) { totalCount } } } } } } }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }  fragment FeedUserGraphQL on User { username avatarWebPUrl(options: { width: 155 } ) }  fragment FeedShowGraphQL on Show { id name thumbnailWebPUrl(options: { width: 800 } ) isBroadcasting isPremier isFeatured startAt seller { __typename ...FeedUserGraphQL ...AvatarCosmetics } presentUsers(first: 0) { totalCount } category { id name colorAccent parentCategory { id primaryColor secondaryColor shapeUrl } } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the Data adapter so that it reads and writes the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetSeeProfileDataQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and is typed as the schema's Query, and its selections follow
   * the same paths as the data classes above.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  ) 
    .selections(GetSeeProfileDataQuerySelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes userID into the variables JSON sent with the document.
    GetSeeProfileDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }
}
