/*
 * Fetches one product by its id with a single Apollo GraphQL query and holds the typed result. The
 * query object supplies the query text, name and identifier, writes productId into the request
 * variables, and hands over the adapter that turns the response JSON into the nested classes
 * below. Those classes mirror the selection set in OPERATION_DOCUMENT field for field, from Data
 * down to ViewerPreBidAmount, so the query text and these classes change together.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import video.joinbits.adapter.GetExtendedProductQuery_ResponseAdapter
import video.joinbits.adapter.GetExtendedProductQuery_VariablesAdapter
import video.joinbits.selections.GetExtendedProductQuerySelections
import video.joinbits.type.Currency
import video.joinbits.type.PreBidDisabledReasonCode
import video.joinbits.type.ProductType

data class GetExtendedProductQuery(
  val productId: String,
) : Query<GetExtendedProductQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes this instance's productId under the variable name the query text declares as
   * $productId, which is a non-null ID.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetExtendedProductQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The obj() wrapper lets the Data adapter read and write the response as a JSON object, starting
   * from the top-level data field.
   */
  override fun adapter(): Adapter<Data> = GetExtendedProductQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree under the root data field, whose type is the schema's Query type,
   * using the prebuilt selections in place of parsing OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  )
    .selections(selections = GetExtendedProductQuerySelections.__root)
    .build()

  data class Data(
    val node: Node,
  ) : Query.Data

  /**
   * node is an interface field, so __typename names the concrete type; onProduct is filled only
   * when the ... on Product fragment applies and stays null for any other node type.
   */
  data class Node(
    val __typename: String,
    val onProduct: OnProduct?,
  )

  /**
   * Nullable properties here (description, show, shop) match fields the schema lets be null; a
   * product with no show or shop comes back with those left as null.
   */
  data class OnProduct(
    val id: String,
    val type: ProductType,
    val currency: Currency,
    val estimatedShippingAmountEuroCentsForViewer: Int,
    val name: String,
    val description: String?,
    val isFollowing: Boolean,
    val availableQuantity: Int,
    val startingAmount: Int,
    val images: List<Image>,
    val seller: Seller,
    val show: Show?,
    val shop: Shop?,
    val isPreBidEnabled: IsPreBidEnabled,
    val preBidsInfo: PreBidsInfo,
  )

  data class Image(
    val webPUrl: String,
  )

  /**
   * followers is requested with first: 0, so only totalCount comes back and no follower entries
   * are fetched; presentUsers in Show is requested the same way.
   */
  data class Seller(
    val id: String,
    val isInfluencer: Boolean,
    val avatarWebPUrl: String?,
    val cosmetics: Cosmetics,
    val biography: String?,
    val isFollowing: Boolean,
    val username: String,
    val followers: Followers,
    val sellerRating: Double?,
    val sellerRatingsCount: Int,
  )

  data class Cosmetics(
    val avatarFrame: AvatarFrame?,
  )

  data class AvatarFrame(
    val webPUrl: String,
    val primaryColor: String,
    val secondaryColor: String,
  )

  data class Followers(
    val totalCount: Int,
  )

  data class Show(
    val id: String,
    val name: String,
    val isPremier: Boolean,
    val isFeatured: Boolean,
    val isBroadcasting: Boolean,
    val startAt: DateTime,
    val thumbnailWebPUrl: String?,
    val presentUsers: PresentUsers,
    val category: Category,
  )

  data class PresentUsers(
    val totalCount: Int,
  )

  data class Category(
    val id: String,
    val name: String,
    val parentCategory: ParentCategory,
  )

  data class ParentCategory(
    val id: String,
    val name: String,
    val primaryColor: String,
    val secondaryColor: String,
    val shapeUrl: String,
  )

  data class Shop(
    val id: String,
    val category: Category1,
  )

  data class Category1(
    val id: String,
    val name: String,
    val parentCategory: ParentCategory1,
  )

  data class ParentCategory1(
    val primaryColor: String,
    val secondaryColor: String,
    val shapeUrl: String,
  )

  /**
   * reason and reasonCode are both nullable; code that reads them should not assume either is
   * present when result is false.
   */
  data class IsPreBidEnabled(
    val result: Boolean,
    val reason: String?,
    val reasonCode: PreBidDisabledReasonCode?,
  )

  data class PreBidsInfo(
    val viewerPreBidAmount: ViewerPreBidAmount?,
  )

  data class ViewerPreBidAmount(
    val amount: Int,
    val currency: Currency,
  )

  companion object {
    // Returned by id() as the operation's fixed identifier.
    const val OPERATION_ID: String =
        "31953ba7e0f6d93fb9272b8a5c30bf8000298dba581d703b5ddaad9013bb6a6d"

    // A getter rather than a const, so the query text is returned on each access.
    val OPERATION_DOCUMENT: String
      get() = "query GetExtendedProduct(\$productId: ID!) { node(id: \$productId) { __typename ... on Product { id type currency estimatedShippingAmountEuroCentsForViewer name description isFollowing availableQuantity startingAmount images { webPUrl } seller { id isInfluencer avatarWebPUrl cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } biography isFollowing username followers(first: 0) { totalCount } sellerRating sellerRatingsCount } show { id name isPremier isFeatured isBroadcasting startAt thumbnailWebPUrl presentUsers(first: 0) { totalCount } category { id name parentCategory { id name primaryColor secondaryColor shapeUrl } } } shop { id category { id name parentCategory { primaryColor secondaryColor shapeUrl } } } isPreBidEnabled { result reason reasonCode } preBidsInfo { viewerPreBidAmount { amount currency } } } } }"

    const val OPERATION_NAME: String = "GetExtendedProduct"
  }
}
