/*
 * Describes what the ShopOrderDetail fragment reads from an order connection: a required list of
 * edges, each holding one required Order node with its amounts, status, shop, product, promotion
 * and seller. Each private list is one nested level. A list must be declared before the list that
 * uses it, since object properties initialize in text order. Three levels borrow selections from
 * other fragments: PromotionAmountTypeFragment, OrderTrackingFragment and AvatarCosmetics.
 */
package video.joinbits.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Currency
import video.joinbits.type.Date
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLInt
import video.joinbits.type.GraphQLString
import video.joinbits.type.ImageUpload
import video.joinbits.type.Order
import video.joinbits.type.OrderEdge
import video.joinbits.type.OrderPaymentStatus
import video.joinbits.type.OrderStatus
import video.joinbits.type.Product
import video.joinbits.type.PromotionAmountOrPercentage
import video.joinbits.type.PromotionV2
import video.joinbits.type.Shop
import video.joinbits.type.User

/**
 * Selections of fragment ShopOrderDetail on OrderConnection.
 */
object ShopOrderDetailSelections {
  /**
   * Shop is nullable on the node and only its id is read, so an order with no shop carries null
   * here.
   */
  private val __shop: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Wraps PromotionAmountTypeFragment in a spread whose possibleTypes lists both member types, so
   * it applies to either one. __typename is requested so the inner fragments can choose their
   * branch.
   */
  private val __promotionAmountOrPercentage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PromotionAmountOrPercentage",
      possibleTypes = listOf("AmountWithCurrency", "PromotionPercentage")
    ).selections(PromotionAmountTypeFragmentSelections.__root).build()
  )

  /**
   * Read only when the order's promotion is non-null; then both its name and its
   * amount-or-percentage value are required.
   */
  private val __promotion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "promotionAmountOrPercentage",
      type = PromotionAmountOrPercentage.type.notNull()
    ).selections(__promotionAmountOrPercentage).build()
  )

  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "webPUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The images list and its items are both notNull, so the list may be empty but not null and
   * holds no null entries. Description may be null.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = ImageUpload.type.notNull().list().notNull()
    ).selections(__images).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The width argument of 450 becomes part of avatarWebPUrl's key in a normalized cache, so this
   * entry is stored apart from the width-155 and argument-free variants requested elsewhere.
   * __typename lets AvatarCosmetics apply when the seller is a User.
   */
  private val __seller: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "avatarWebPUrl",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "options",
        value = mapOf<String, Any?>("width" to 450)
      ).build()
    )).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(AvatarCosmeticsSelections.__root).build()
  )

  /**
   * One order node. OrderTrackingFragment's fields join these when __typename is "Order".
   * promotionAmount, promotion and shop may be null, while the cent amounts, status,
   * paymentStatus, product and seller are required.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shop",
      type = Shop.type
    ).selections(__shop).build(),
    CompiledField.Builder(
      name = "currency",
      type = Currency.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amountInCurrencyCents",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shippingAmountInCurrencyCents",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Order",
      possibleTypes = listOf("Order")
    ).selections(OrderTrackingFragmentSelections.__root).build(),
    CompiledField.Builder(
      name = "promotionAmount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "promotion",
      type = PromotionV2.type
    ).selections(__promotion).build(),
    CompiledField.Builder(
      name = "product",
      type = Product.type.notNull()
    ).selections(__product).build(),
    CompiledField.Builder(
      name = "status",
      type = OrderStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paymentStatus",
      type = OrderPaymentStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "seller",
      type = User.type.notNull()
    ).selections(__seller).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Order.type.notNull()
    ).selections(__node).build()
  )

  /**
   * A non-null list of non-null edges: an empty connection gives an empty list, never null. No
   * pageInfo is read at this level.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = OrderEdge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )
}
