/*
 * Describes, as a tree of compiled selections, the field shape of a query that looks up one node
 * by the `nodeId` variable and, when that node is a Product, reads its name, status, amounts,
 * currency and seller details. Each private list is the child selection of one field in a list
 * declared below it, ending at `__root`, the one public member and the entry point the Apollo
 * runtime reads to parse responses and map them to cache records. Object property initializers run
 * top to bottom, so every child list sits above the parent that nests it; moving a parent above
 * its child breaks that order.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import video.joinbits.type.Country
import video.joinbits.type.Currency
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLInt
import video.joinbits.type.GraphQLString
import video.joinbits.type.Node
import video.joinbits.type.ProductStatusInAuction
import video.joinbits.type.SellerConfig
import video.joinbits.type.User

public object GetInstantBuyableProductQuerySelections {
  /**
   * `country` is non-null under `sellerConfig`, but `sellerConfig` itself is nullable, so a seller
   * without a config yields no `iso2Code` at all.
   */
  private val __country: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "iso2Code",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  private val __sellerConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "country",
      type = Country.type.notNull()
    )
    .selections(__country)
    .build()
  )

  private val __seller: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sellerConfig",
      type = SellerConfig.type
    )
    .selections(__sellerConfig)
    .build(),
    CompiledField.Builder(
      name = "isProfessionalSeller",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Applied only through the Product fragment in `__node`, so for any other concrete node type
   * none of these fields are expected in the response.
   */
  private val __onProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = ProductStatusInAuction.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "estimatedShippingAmountEuroCentsForViewer",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "currency",
      type = Currency.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "startingAmount",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "seller",
      type = User.type.notNull()
    )
    .selections(__seller)
    .build()
  )

  /**
   * `__typename` is requested so the runtime can test the node's concrete type against the
   * fragment's possible types, while `id` is read for every node type. For example, a Product node
   * gets `id` plus all of `__onProduct`, and a node of any other type gets only `__typename` and
   * `id`.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf(
          "Product"
        )
    )
    .selections(__onProduct)
    .build()
  )

  /**
   * The `id` argument holds a variable reference, not a value: it is filled from the operation's
   * `nodeId` variable at execution time, and the non-null Node type means the response is expected
   * to contain a node for that id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Node.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("nodeId")
      )
      .build()      ))
    .selections(__node)
    .build()  )
}
