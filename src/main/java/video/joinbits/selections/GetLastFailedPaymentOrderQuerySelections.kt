/*
 * Describes the shape of a query that reads, for the current viewer, the last order whose payment
 * failed, along with its status, amounts, product, promotion, show group and seller. The lists
 * nest from `__root` through `__viewer` and `__lastFailedPaymentOrder` down to leaf lists such as
 * `__shop` and `__images`. Each list is declared before the list that embeds it, because object
 * properties initialize in source order. Nullability differs field by field: both `viewer` and
 * `lastFailedPaymentOrder` may be null, so callers must handle having no viewer and having no such
 * order.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

import video.joinbits.fragment.selections.PromotionAmountTypeFragmentSelections
import video.joinbits.type.Currency
import video.joinbits.type.Date
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLInt
import video.joinbits.type.GraphQLString
import video.joinbits.type.ImageUpload
import video.joinbits.type.Order
import video.joinbits.type.OrderPaymentStatus
import video.joinbits.type.OrderStatus
import video.joinbits.type.Product
import video.joinbits.type.PromotionAmountOrPercentage
import video.joinbits.type.PromotionV2
import video.joinbits.type.Shop
import video.joinbits.type.Show
import video.joinbits.type.ShowOrdersGroup
import video.joinbits.type.User
import video.joinbits.type.UserCosmetics
import video.joinbits.type.UserCosmeticsAvatarFrame

public object GetLastFailedPaymentOrderQuerySelections {
  /**
   * `shop` is nullable on the order, so this id is present only when the order has a shop.
   */
  private val __shop: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  private val __show: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * The group is reached only to read its show's name; no other group or show field is selected.
   */
  private val __group: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "show",
      type = Show.type.notNull()
    )
    .selections(__show)
    .build()
  )

  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "webPUrl",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * `description` and `soldPrice` are nullable while the other product fields are not. `images` is
   * a non-null list of non-null images, each giving only `webPUrl`, and an empty list still fits
   * that type.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "currency",
      type = Currency.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "soldPrice",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "images",
      type = ImageUpload.type.notNull().list().notNull()
    )
    .selections(__images)
    .build()
  )

  /**
   * The field's type has two members, AmountWithCurrency and PromotionPercentage. The single
   * fragment lists both as possible types, so the shared `PromotionAmountTypeFragmentSelections`
   * fields apply whichever member `__typename` names.
   */
  private val __promotionAmountOrPercentage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PromotionAmountOrPercentage",
      possibleTypes = listOf(
          "AmountWithCurrency",
          "PromotionPercentage"
        )
    )
    .selections(PromotionAmountTypeFragmentSelections.__root)
    .build()
  )

  /**
   * Nested under the nullable `promotion` field, so an order without a promotion yields null
   * there. This is independent of the nullable `promotionAmount` integer selected beside it.
   */
  private val __promotion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "promotionAmountOrPercentage",
      type = PromotionAmountOrPercentage.type.notNull()
    )
    .selections(__promotionAmountOrPercentage)
    .build()
  )

  /**
   * All three frame fields are non-null, but `avatarFrame` in `__cosmetics` is nullable, so a
   * seller can have cosmetics with no frame.
   */
  private val __avatarFrame: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "primaryColor",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "secondaryColor",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "webPUrl",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  private val __cosmetics: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "avatarFrame",
      type = UserCosmeticsAvatarFrame.type
    )
    .selections(__avatarFrame)
    .build()
  )

  /**
   * `avatarWebPUrl` may be null, while `cosmetics` is non-null and holds only the optional avatar
   * frame.
   */
  private val __seller: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "avatarWebPUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "cosmetics",
      type = UserCosmetics.type.notNull()
    )
    .selections(__cosmetics)
    .build()
  )

  /**
   * Three money-related integers are selected side by side: `amountEuroCents` and
   * `shippingAmountInCurrencyCents` are non-null, and `promotionAmount` is nullable. These
   * selections only name the fields and do not relate or convert them.
   */
  private val __lastFailedPaymentOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Date.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = OrderStatus.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "paymentStatus",
      type = OrderPaymentStatus.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "shop",
      type = Shop.type
    )
    .selections(__shop)
    .build(),
    CompiledField.Builder(
      name = "group",
      type = ShowOrdersGroup.type.notNull()
    )
    .selections(__group)
    .build(),
    CompiledField.Builder(
      name = "currency",
      type = Currency.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "amountEuroCents",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "product",
      type = Product.type.notNull()
    )
    .selections(__product)
    .build(),
    CompiledField.Builder(
      name = "shippingAmountInCurrencyCents",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "promotionAmount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "promotion",
      type = PromotionV2.type
    )
    .selections(__promotion)
    .build(),
    CompiledField.Builder(
      name = "seller",
      type = User.type.notNull()
    )
    .selections(__seller)
    .build()
  )

  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lastFailedPaymentOrder",
      type = Order.type
    )
    .selections(__lastFailedPaymentOrder)
    .build()
  )

  /**
   * `viewer` takes no arguments, so this query needs no variables. A null viewer ends the tree
   * before any order field is read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = User.type
    )
    .selections(__viewer)
    .build()  )
}
