/*
 * Describes the product-search result. searchProducts takes first and textToSearch as variables
 * and returns totalCount plus a non-null list of edges. Each edge wraps one product node with its
 * images, an optional show and an optional shop. Child selection lists appear before the lists
 * that embed them, because the object's properties initialize top to bottom. The Apollo runtime
 * reads this tree to map response fields and cache records for the query.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Currency
import video.joinbits.type.Date
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLInt
import video.joinbits.type.GraphQLString
import video.joinbits.type.ImageUpload
import video.joinbits.type.Product
import video.joinbits.type.ProductConnection
import video.joinbits.type.ProductEdge
import video.joinbits.type.ProductType
import video.joinbits.type.Shop
import video.joinbits.type.Show

object SearchProductsQuerySelections {
  /**
   * Only webPUrl is selected for each image, and it is non-null.
   */
  private val __images: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "webPUrl",
                  type = GraphQLString.type.notNull()
          ).build()
  )

  /**
   * Both fields are non-null, but the show field that holds them is nullable in __node. A product
   * with no show therefore has a null show rather than an object with these fields.
   */
  private val __show: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "isBroadcasting",
                  type = GraphQLBoolean.type.notNull()
          ).build(),
          CompiledField.Builder(
                  name = "startAt",
                  type = Date.type.notNull()
          ).build()
  )

  /**
   * Only the shop id is read, and the enclosing shop field is nullable.
   */
  private val __shop: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "id",
                  type = GraphQLID.type.notNull()
          ).build()
  )

  /**
   * The images type is wrapped from the inside out: notNull on the item, then list, then notNull
   * on the list, which reads as [ImageUpload!]!. For example, an empty images array is allowed,
   * but a null array or a null entry does not fit that type. Show and shop are left nullable.
   */
  private val __node: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "id",
                  type = GraphQLID.type.notNull()
          ).build(),
          CompiledField.Builder(
                  name = "currency",
                  type = Currency.type.notNull()
          ).build(),
          CompiledField.Builder(
                  name = "name",
                  type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
                  name = "startingAmount",
                  type = GraphQLInt.type.notNull()
          ).build(),
          CompiledField.Builder(
                  name = "type",
                  type = ProductType.type.notNull()
          ).build(),
          CompiledField.Builder(
                  name = "images",
                  type = ImageUpload.type.notNull().list().notNull()
          ).selections(__images).build(),
          CompiledField.Builder(
                  name = "show",
                  type = Show.type
          ).selections(__show).build(),
          CompiledField.Builder(
                  name = "shop",
                  type = Shop.type
          ).selections(__shop).build()
  )

  /**
   * Each edge holds exactly one non-null Product node.
   */
  private val __edges: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "node",
                  type = Product.type.notNull()
          ).selections(__node).build()
  )

  /**
   * totalCount is selected on the connection itself, separately from the edges list.
   */
  private val __searchProducts: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "totalCount",
                  type = GraphQLInt.type.notNull()
          ).build(),
          CompiledField.Builder(
                  name = "edges",
                  type = ProductEdge.type.notNull().list().notNull()
          ).selections(__edges).build()
  )

  /**
   * Both arguments are variables. Their values, such as first 10 and a given search text, become
   * part of the searchProducts field's cache key, so different searches are stored as different
   * fields.
   */
  val __root: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "searchProducts",
                  type = ProductConnection.type.notNull()
          )
          .arguments(listOf(
              CompiledArgument.Builder(
                  name = "first",
                  value = CompiledVariable("first")
              ).build(),
              CompiledArgument.Builder(
                  name = "textToSearch",
                  value = CompiledVariable("textToSearch")
              ).build()
          ))
          .selections(__searchProducts)
          .build()
  )
}
