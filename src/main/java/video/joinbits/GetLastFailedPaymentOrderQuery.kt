/*
 * Defines a GraphQL query with no parameters for the Apollo Kotlin runtime. It fetches the
 * viewer's last failed payment order and holds the nested immutable data classes the JSON response
 * is parsed into. The runtime sends OPERATION_DOCUMENT or OPERATION_ID, then reads the response
 * with the adapter from adapter(), guided by the selection tree from rootField(), to build a Data
 * tree. Instances hold no state.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import video.joinbits.adapter.GetLastFailedPaymentOrderQuery_ResponseAdapter
import video.joinbits.fragment.PromotionAmountTypeFragment
import video.joinbits.selections.GetLastFailedPaymentOrderQuerySelections
import video.joinbits.type.Currency
import video.joinbits.type.OrderPaymentStatus
import video.joinbits.type.OrderStatus

class GetLastFailedPaymentOrderQuery : Query<GetLastFailedPaymentOrderQuery.Data> {
  /**
   * Equality depends only on the runtime class because the query carries no variables, so any two
   * instances are equal and hash alike, and caches treat them as one request.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun adapter(): Adapter<Data> =
      GetLastFailedPaymentOrderQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field typed as the schema's Query root and attaches the selection set;
   * normalized cache code walks this tree to read and write records.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = video.joinbits.type.Query.type
      )
      .selections(GetLastFailedPaymentOrderQuerySelections.__root)
      .build()

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the operation declares no variables, so nothing is written to the
   * variables object.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
  }

  /**
   * viewer and lastFailedPaymentOrder are both nullable, so callers must check each before reading
   * an order.
   */
  public data class Data(
    public val viewer: Viewer?,
  ) : Query.Data

  public data class Viewer(
    public val lastFailedPaymentOrder: LastFailedPaymentOrder?,
  )

  /**
   * createdAt is parsed into a Joda DateTime through the custom scalar adapters supplied at parse
   * time. Deprecated fields are still requested by the document, so the response adapter fills
   * them.
   */
  public data class LastFailedPaymentOrder(
    public val id: String,
    public val createdAt: DateTime,
    public val status: OrderStatus,
    public val paymentStatus: OrderPaymentStatus,
    @Deprecated(
      message = "Use `name` instead",
    )
    public val shop: Shop?,
    @Deprecated(
      message = "Use `name` and `createdAt` instead",
    )
    public val group: Group,
    public val currency: Currency,
    @Deprecated("Deprecated because the name is misleading regarding currency. Use `amountInCurrencyCents` instead",
        level= DeprecationLevel.WARNING)
    public val amountEuroCents: Int,
    public val product: Product,
    public val shippingAmountInCurrencyCents: Int,
    public val promotionAmount: Int?,
    public val promotion: Promotion?,
    public val seller: Seller,
  )

  public data class Shop(
    public val id: String,
  )

  public data class Group(
    @Deprecated(
      message = "An ordered product group is not tied to a show anymore, use `name` and `orderDate` instead",
    )
    public val show: Show,
  )

  public data class Show(
    public val name: String,
  )

  public data class Product(
    public val id: String,
    public val name: String,
    public val description: String?,
    public val currency: Currency,
    public val soldPrice: Int?,
    public val images: List<Image>,
  )

  public data class Image(
    public val webPUrl: String,
  )

  public data class Promotion(
    public val id: String,
    public val name: String,
    public val promotionAmountOrPercentage: PromotionAmountOrPercentage,
  )

  /**
   * __typename names the concrete type returned. The fragment holds amount and currency for
   * AmountWithCurrency, or maxAmount, percentage and currency for PromotionPercentage.
   */
  public data class PromotionAmountOrPercentage(
    public val __typename: String,
    public val promotionAmountTypeFragment: PromotionAmountTypeFragment,
  )

  public data class Seller(
    public val id: String,
    public val username: String,
    public val avatarWebPUrl: String?,
    public val cosmetics: Cosmetics,
  )

  public data class Cosmetics(
    public val avatarFrame: AvatarFrame?,
  )

  public data class AvatarFrame(
    public val primaryColor: String,
    public val secondaryColor: String,
    public val webPUrl: String,
  )

  public companion object {
    // Identifier that can be sent in place of the full document for persisted queries; it must
    // stay in step with OPERATION_DOCUMENT.
    public const val OPERATION_ID: String =
        "bc0d06b7b7bf0c159bd2b48d4991bef7997a89c089252dcb75324c8bf7c07dfc"

    // Returns the query text with the fragment definition appended. Its selections must match the
    // data classes field for field, or the response adapter cannot parse the reply.
    public val OPERATION_DOCUMENT: String
      get() = "query GetLastFailedPaymentOrder { viewer { lastFailedPaymentOrder { id createdAt status paymentStatus shop { id } group { show { name } } currency amountEuroCents product { id name description currency soldPrice images { webPUrl } } shippingAmountInCurrencyCents promotionAmount promotion { id name promotionAmountOrPercentage { __typename ...PromotionAmountTypeFragment } } seller { id username avatarWebPUrl cosmetics { avatarFrame { primaryColor secondaryColor webPUrl } } } } } }  fragment PromotionAmountTypeFragment on PromotionAmountOrPercentage { __typename ... on AmountWithCurrency { amount currency } ... on PromotionPercentage { maxAmount percentage currency } }"

    public const val OPERATION_NAME: String = "GetLastFailedPaymentOrder"
  }
}
