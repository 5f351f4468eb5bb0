/*
 * Describes the selection tree for a product in a show auction: identity and text, quantity,
 * currency and starting amount, auction status, buyer, images, follow state and pre-bid data.
 * __root nests buyer, images, isPreBidEnabled and preBidsInfo, and preBidsInfo in turn nests
 * viewerPreBidAmount. The buyer branch reads its user fields through ShowBuyerSelections.__root
 * under a User type condition. Nested lists come before the lists that use them because object
 * properties initialize in declaration order.
 */
package video.joinbits.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.AmountWithCurrency
import video.joinbits.type.Currency
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLInt
import video.joinbits.type.GraphQLString
import video.joinbits.type.ImageUpload
import video.joinbits.type.IsPreBidEnabledPayload
import video.joinbits.type.PreBidDisabledReasonCode
import video.joinbits.type.PreBidsInfo
import video.joinbits.type.ProductStatusInAuction
import video.joinbits.type.ProductType
import video.joinbits.type.User

object ShowProductGraphQLSelections {
  /**
   * __typename is read so the User type condition can be matched before the ShowBuyerSelections
   * fields apply.
   */
  private val buyer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf(
        "User",
      )
    ).selections(ShowBuyerSelections.__root).build(),
  )

  /**
   * Each image yields one non-null URL requested at width 1200. Because images is a non-null list
   * of non-null items, a product without images gives an empty list.
   */
  private val images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "webPUrl",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "options",
        value = mapOf<String, Any?>("width" to 1200,)
      ).build(),
    )).build(),
  )

  /**
   * result is the only required field; reason and reasonCode are both nullable.
   */
  private val isPreBidEnabled: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reasonCode",
      type = PreBidDisabledReasonCode.type
    ).build(),
    CompiledField.Builder(
      name = "result",
      type = GraphQLBoolean.type.notNull()
    ).build(),
  )

  /**
   * Once the nullable viewerPreBidAmount object is present, both its amount and currency are
   * required.
   */
  private val viewerPreBidAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = Currency.type.notNull()
    ).build(),
  )

  /**
   * preBidsCount is always present, while viewerPreBidAmount can be null as a whole.
   */
  private val preBidsInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "preBidsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "viewerPreBidAmount",
      type = AmountWithCurrency.type
    ).selections(viewerPreBidAmount).build(),
  )

  /**
   * buyer and soldPrice are nullable, while estimatedShippingAmountEuroCentsForViewer is required.
   * startingAmount is a plain Int read next to currency.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "availableQuantity",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = Currency.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startingAmount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ProductStatusInAuction.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "buyer",
      type = User.type
    ).selections(buyer).build(),
    CompiledField.Builder(
      name = "type",
      type = ProductType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "soldPrice",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "estimatedShippingAmountEuroCentsForViewer",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = ImageUpload.type.notNull().list().notNull()
    ).selections(images).build(),
    CompiledField.Builder(
      name = "isFollowing",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isPreBidEnabled",
      type = IsPreBidEnabledPayload.type.notNull()
    ).selections(isPreBidEnabled).build(),
    CompiledField.Builder(
      name = "preBidsInfo",
      type = PreBidsInfo.type.notNull()
    ).selections(preBidsInfo).build(),
  )
}
