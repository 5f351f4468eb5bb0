/*
 * Describes the retry-payment result as a tree of compiled selections. __root takes the orderId
 * variable and goes down through order, which branches into product and into group, and group
 * branches into show and seller. Each private list is a child selection set that a list declared
 * after it uses, so the declarations run from leaf to root. Object properties initialize in
 * declaration order, so a parent placed above its child would capture null. The Apollo runtime
 * walks this tree against responses and the normalized cache.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.AvatarCosmeticsSelections
import video.joinbits.type.Currency
import video.joinbits.type.Date
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLInt
import video.joinbits.type.GraphQLString
import video.joinbits.type.Order
import video.joinbits.type.OrderPaymentStatus
import video.joinbits.type.PaymentType
import video.joinbits.type.Product
import video.joinbits.type.RetryPaymentPayload
import video.joinbits.type.Show
import video.joinbits.type.ShowOrdersGroup
import video.joinbits.type.ShowOrdersGroupPaymentStatusSummary
import video.joinbits.type.ShowOrdersGroupStatusSummary
import video.joinbits.type.User

object RetryPaymentMutationSelections {
  /**
   * Product fields read for each order. Only description and soldPrice are nullable, while name
   * and currency carry non-null types.
   */
  private val __product: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "name",
                  type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
                  name = "description",
                  type = GraphQLString.type
          ).build(),
          CompiledField.Builder(
                  name = "soldPrice",
                  type = GraphQLInt.type
          ).build(),
          CompiledField.Builder(
                  name = "currency",
                  type = Currency.type.notNull()
          ).build()
  )

  /**
   * Only the show name is read. This list sits under group.show.
   */
  private val __show: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "name",
                  type = GraphQLString.type.notNull()
          ).build()
  )

  /**
   * __typename is selected next to the User fragment so the runtime can check the seller's
   * concrete type against the fragment's type condition. When it matches, the fields of
   * AvatarCosmeticsSelections.__root are added to this seller object.
   */
  private val __seller: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "__typename",
                  type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
                  name = "username",
                  type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
                  name = "avatarWebPUrl",
                  type = GraphQLString.type
          ).build(),
          CompiledFragment.Builder(
                  typeCondition = "User",
                  possibleTypes = listOf("User")
          ).selections(AvatarCosmeticsSelections.__root).build()
  )

  /**
   * statusSummary and paymentStatusSummary have no sub-selections, so they are read as leaf
   * values. Show and seller are both non-null and each brings its own child list declared above.
   */
  private val __group: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "show",
                  type = Show.type.notNull()
          ).selections(__show).build(),
          CompiledField.Builder(
                  name = "seller",
                  type = User.type.notNull()
          ).selections(__seller).build(),
          CompiledField.Builder(
                  name = "statusSummary",
                  type = ShowOrdersGroupStatusSummary.type.notNull()
          ).build(),
          CompiledField.Builder(
                  name = "paymentStatusSummary",
                  type = ShowOrdersGroupPaymentStatusSummary.type.notNull()
          ).build()
  )

  /**
   * Selection set for the order. The only nullable fields are paymentType, promotionAmount and
   * paymentIntentClientSecret. Product and group point at lists declared earlier, which keeps them
   * initialized before this list is built.
   */
  private val __order: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "id",
                  type = GraphQLID.type.notNull()
          ).build(),
          CompiledField.Builder(
                  name = "paymentStatus",
                  type = OrderPaymentStatus.type.notNull()
          ).build(),
          CompiledField.Builder(
                  name = "paymentType",
                  type = PaymentType.type
          ).build(),
          CompiledField.Builder(
                  name = "shippingAmountInCurrencyCents",
                  type = GraphQLInt.type.notNull()
          ).build(),
          CompiledField.Builder(
                  name = "currency",
                  type = Currency.type.notNull()
          ).build(),
          CompiledField.Builder(
                  name = "product",
                  type = Product.type.notNull()
          ).selections(__product).build(),
          CompiledField.Builder(
                  name = "createdAt",
                  type = Date.type.notNull()
          ).build(),
          CompiledField.Builder(
                  name = "promotionAmount",
                  type = GraphQLInt.type
          ).build(),
          CompiledField.Builder(
                  name = "paymentIntentClientSecret",
                  type = GraphQLString.type
          ).build(),
          CompiledField.Builder(
                  name = "group",
                  type = ShowOrdersGroup.type.notNull()
          ).selections(__group).build()
  )

  /**
   * The payload exposes a single non-null order that carries every field described above.
   */
  private val __retryPayment: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "order",
                  type = Order.type.notNull()
          ).selections(__order).build()
  )

  /**
   * orderId is a CompiledVariable, so its value comes from the variables passed when the operation
   * runs. Because that value is part of the field's arguments, it becomes part of the field's
   * cache key.
   */
  val __root: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "retryPayment",
                  type = RetryPaymentPayload.type.notNull()
          )
          .arguments(listOf(
              CompiledArgument.Builder(
                  name = "orderId",
                  value = CompiledVariable("orderId")
              ).build()
          ))
          .selections(__retryPayment)
          .build()
  )
}
