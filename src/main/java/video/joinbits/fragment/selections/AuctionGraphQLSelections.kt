/*
 * Declares, as fixed data, the fields an auction fragment asks the server for, with nested lists
 * for the product, the winning user and the order. Each CompiledField carries its name and schema
 * type. notNull() marks fields the server must return, and nested object fields point at their own
 * private list through selections(). Only __root is visible outside this object. The winning user
 * list splices in AvatarCosmeticsSelections.__root, so changes there also change what this
 * fragment fetches.
 */
package video.joinbits.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import video.joinbits.type.Currency
import video.joinbits.type.Date
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLInt
import video.joinbits.type.GraphQLString
import video.joinbits.type.Order
import video.joinbits.type.Product
import video.joinbits.type.ShowAuctionStatus
import video.joinbits.type.User

internal object AuctionGraphQLSelections {
  private val __product: List<CompiledSelection> = listOf(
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
      name = "estimatedShippingAmountEuroCentsForViewer",
      type = GraphQLInt.type.notNull()
    ).build(),
      CompiledField.Builder(
      name = "currency",
      type = Currency.type.notNull()
    ).build()
  )

  /**
   * __typename is requested next to the User fragment so the result's concrete type can be matched
   * against that fragment's type condition. avatarWebPUrl sends a fixed options argument with
   * width 260. The fragment adds the cosmetics fields for any User winner.
   */
  private val __winningUser: List<CompiledSelection> = listOf(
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
    ).arguments(listOf(
        CompiledArgument.Builder(
        name = "options",
        value = mapOf<String, Any>(
            "width" to 260
        )
      ).build()
    )
    ).build(),
      CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(
        AvatarCosmeticsSelections.__root
    ).build()
  )

  private val __orderIfAuthorized: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * endAt, winningUser and orderIfAuthorized lack notNull(), so they may come back null. Every
   * other root field, including serverTime, must be present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
      CompiledField.Builder(
      name = "product",
      type = Product.type.notNull()
    ).selections(__product
    ).build(),
      CompiledField.Builder(
      name = "suggestedBidAmountCents",
      type = GraphQLInt.type.notNull()
    ).build(),
      CompiledField.Builder(
      name = "status",
      type = ShowAuctionStatus.type.notNull()
    ).build(),
      CompiledField.Builder(
      name = "amountEuroCents",
      type = GraphQLInt.type.notNull()
    ).build(),
      CompiledField.Builder(
      name = "endAt",
      type = Date.type
    ).build(),
      CompiledField.Builder(
      name = "winningUser",
      type = User.type
    ).selections(__winningUser
    ).build(),
      CompiledField.Builder(
      name = "orderIfAuthorized",
      type = Order.type
    ).selections(__orderIfAuthorized
    ).build(),
      CompiledField.Builder(
      name = "serverTime",
      type = Date.type.notNull()
    ).build()
  )
}
