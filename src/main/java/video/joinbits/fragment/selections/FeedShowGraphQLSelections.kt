/*
 * Declares the fields a feed show fragment requests: identity, a thumbnail, three flags, a start
 * time, the seller, a count of present users and the category with its parent. Nested objects
 * point at private lists through selections(). The seller list splices in the root lists of
 * FeedUserGraphQLSelections and AvatarCosmeticsSelections, so edits to either change what this
 * fragment fetches. Only __root is visible outside the object.
 */
package video.joinbits.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import video.joinbits.type.Category
import video.joinbits.type.Date
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLInt
import video.joinbits.type.GraphQLString
import video.joinbits.type.ParentCategory
import video.joinbits.type.User
import video.joinbits.type.UserConnection

internal object FeedShowGraphQLSelections {
  /**
   * __typename lets the seller's concrete type be checked against the two fragments' type
   * conditions. Both fragments use the condition User, so a User seller gets the fields of both:
   * username and avatar from one, cosmetics from the other.
   */
  private val __seller: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
      CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(
        FeedUserGraphQLSelections.__root
    ).build(),
      CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(
        AvatarCosmeticsSelections.__root
    ).build()
  )

  /**
   * presentUsers is queried in __root with first set to 0, so no user entries are asked for.
   * totalCount is the only value read from the connection.
   */
  private val __presentUsers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * parentCategory is itself marked notNull() in __category, and all four of its fields are
   * required too. Each must be present whenever a category is returned.
   */
  private val __parentCategory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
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
      name = "colorAccent",
      type = GraphQLString.type
    ).build(),
      CompiledField.Builder(
      name = "parentCategory",
      type = ParentCategory.type.notNull()
    ).selections(__parentCategory
    ).build()
  )

  /**
   * thumbnailWebPUrl is nullable and receives a fixed options argument with width 800. seller,
   * presentUsers and category are all required objects with their own nested lists.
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
      name = "thumbnailWebPUrl",
      type = GraphQLString.type
    ).arguments(listOf(
        CompiledArgument.Builder(
        name = "options",
        value = mapOf<String, Any>(
            "width" to 800
        )
      ).build()
    )
    ).build(),
      CompiledField.Builder(
      name = "isBroadcasting",
      type = GraphQLBoolean.type.notNull()
    ).build(),
      CompiledField.Builder(
      name = "isPremier",
      type = GraphQLBoolean.type.notNull()
    ).build(),
      CompiledField.Builder(
      name = "isFeatured",
      type = GraphQLBoolean.type.notNull()
    ).build(),
      CompiledField.Builder(
      name = "startAt",
      type = Date.type.notNull()
    ).build(),
      CompiledField.Builder(
      name = "seller",
      type = User.type.notNull()
    ).selections(__seller
    ).build(),
      CompiledField.Builder(
      name = "presentUsers",
      type = UserConnection.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
        name = "first",
        value = 0
      ).build()
    )
    ).selections(__presentUsers
    ).build(),
      CompiledField.Builder(
      name = "category",
      type = Category.type.notNull()
    ).selections(__category
    ).build()
  )
}
