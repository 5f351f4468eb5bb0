/*
 * Describes, as Apollo compiled selections, a query that loads a user's shops with each shop's
 * category, country and a page of its products. __root selects node by the userId variable, and a
 * User fragment leads to shops, its edges and each Shop node. Each Shop's products connection
 * returns product edges, page info and a total count. Lists are declared leaf-first because object
 * properties initialize top-down and each list is used by one declared after it. Numbered names
 * such as __node1 and __node2 keep apart same-named fields at different depths.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Category
import video.joinbits.type.Country
import video.joinbits.type.Currency
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLInt
import video.joinbits.type.GraphQLString
import video.joinbits.type.ImageUpload
import video.joinbits.type.Node
import video.joinbits.type.PageInfo
import video.joinbits.type.ParentCategory
import video.joinbits.type.Product
import video.joinbits.type.ProductConnection
import video.joinbits.type.ProductEdge
import video.joinbits.type.ProductStatusInAuction
import video.joinbits.type.Shop
import video.joinbits.type.ShopConnection
import video.joinbits.type.ShopEdge

public object GetSellerShopsQuerySelections {
  /**
   * All five parent-category fields are declared non-null, unlike the nullable coverUrl and
   * colorAccent one level up.
   */
  private val __parentCategory: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "primaryColor",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "secondaryColor",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "shapeUrl",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Per-shop category: coverUrl and colorAccent have no notNull, so callers must handle them
   * missing, while parentCategory is required and expands into __parentCategory.
   */
  private val __category: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "coverUrl",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "colorAccent",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "parentCategory",
          type = ParentCategory.type.notNull()
      ).selections(
          selections = __parentCategory
      ).build()
  )

  private val __country: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "iso2Code",
          type = GraphQLString.type.notNull()
      ).build()
  )

  private val __images: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "webPUrl",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Per-product fields inside each products edge. description is the only nullable scalar here.
   * images is a required list of required entries, so an empty list is allowed but a null entry is
   * not.
   */
  private val __node2: List<CompiledSelection> = listOf(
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
          name = "status",
          type = ProductStatusInAuction.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "startingAmount",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "availableQuantity",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "images",
          type = ImageUpload.type.notNull().list().notNull()
      ).selections(
          selections = __images
      ).build(),
      CompiledField.Builder(
          name = "currency",
          type = Currency.type.notNull()
      ).build()
  )

  private val __edges1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "cursor",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "node",
          type = Product.type.notNull()
      ).selections(
          selections = __node2
      ).build()
  )

  /**
   * Paging state for a shop's products. hasNextPage is always present, while endCursor is nullable
   * and must be checked before it is sent back as the after variable. Example: a request with
   * after null asks for the first 1000 products; if hasNextPage is true, endCursor from that
   * response becomes after for the next request.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "hasNextPage",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "endCursor",
          type = GraphQLString.type
      ).build()
  )

  /**
   * totalCount is requested alongside pageInfo, so the full product count is known even when only
   * one page of edges is loaded.
   */
  private val __products: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "edges",
          type = ProductEdge.type.notNull().list().notNull()
      ).selections(
          selections = __edges1
      ).build(),
      CompiledField.Builder(
          name = "pageInfo",
          type = PageInfo.type.notNull()
      ).selections(
          selections = __pageInfo
      ).build(),
      CompiledField.Builder(
          name = "totalCount",
          type = GraphQLInt.type.notNull()
      ).build()
  )

  /**
   * Per-shop selections. products takes after from the operation's variable but a fixed first of
   * 1000, so only the starting cursor can change between requests. That same cursor is applied to
   * the products of every shop in the result.
   */
  private val __node1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "category",
          type = Category.type.notNull()
      ).selections(
          selections = __category
      ).build(),
      CompiledField.Builder(
          name = "country",
          type = Country.type.notNull()
      ).selections(
          selections = __country
      ).build(),
      CompiledField.Builder(
          name = "products",
          type = ProductConnection.type.notNull()
      ).arguments(
          arguments = listOf(
              CompiledArgument.Builder(
                  name = "after",
                  value = CompiledVariable(
                      name = "after"
                  )
              ).build(),
              CompiledArgument.Builder(
                  name = "first",
                  value = 1000
              ).build()
          )
      ).selections(
          selections = __products
      ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "node",
          type = Shop.type.notNull()
      ).selections(
          selections = __node1
      ).build()
  )

  /**
   * Only edges are selected on the shops connection, with no pageInfo or cursor, so the result
   * holds at most the 1000 shops requested by first in __onUser.
   */
  private val __shops: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "edges",
          type = ShopEdge.type.notNull().list().notNull()
      ).selections(
          selections = __edges
      ).build()
  )

  /**
   * Reached only through the User fragment in __node; the shops argument is the fixed literal
   * 1000, with no variable.
   */
  private val __onUser: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "shops",
          type = ShopConnection.type.notNull()
      ).arguments(
          arguments = listOf(
              CompiledArgument.Builder(
                  name = "first",
                  value = 1000
              ).build()
          )
      ).selections(
          selections = __shops
      ).build()
  )

  private val __node: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "User",
          possibleTypes = listOf("User")
      ).selections(
          selections = __onUser
      ).build()
  )

  /**
   * Entry point. The variable is named userId and must match the id variable name declared by the
   * operation that uses these selections.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "node",
          type = Node.type.notNull()
      ).arguments(
          arguments = listOf(
              CompiledArgument.Builder(
                  name = "id",
                  value = CompiledVariable(
                      name = "userId"
                  )
              ).build()
          )
      ).selections(
          selections = __node
      ).build()
  )
}
