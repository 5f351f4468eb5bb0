/*
 * Describes, as Apollo compiled selections, the field tree that the GetParentCategories query
 * reads: a parent-category connection, its edges, each parent category's display fields and the
 * categories nested under it. Each private list is the child selection set of one field and is
 * attached to its parent with selections(), so the tree is built bottom-up and exposed only
 * through __root. Properties of a Kotlin object initialize in declaration order, so each child
 * list comes before the list that embeds it.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Category
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLString
import video.joinbits.type.ParentCategory
import video.joinbits.type.ParentCategoryConnection
import video.joinbits.type.ParentCategoryEdge

/**
 * Selections of the query GetParentCategories.
 */
object GetParentCategoriesQuerySelections {
  /**
   * These are the leaf fields of each nested category. coverUrl is the only nullable one, so a
   * category without a cover still fits the [Category!]! list declared in __node.
   */
  private val __allCategories: List<CompiledSelection> = listOf(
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
      name = "isFollowing",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isNew",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * These are the fields of one parent category. allCategories is wrapped notNull, then list, then
   * notNull, so both the list and each of its entries must be present.
   */
  private val __node: List<CompiledSelection> = listOf(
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
    ).build(),
    CompiledField.Builder(
      name = "shapedCoverUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "allCategories",
      type = Category.type.notNull().list().notNull()
    ).selections(__allCategories).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = ParentCategory.type.notNull()
    ).selections(__node).build()
  )

  private val __parentCategoriesOrderedByPosition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ParentCategoryEdge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  /**
   * This is the only public list. The first argument is the literal 100 rather than a
   * CompiledVariable, so every execution sends the same value and no after cursor is passed.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "parentCategoriesOrderedByPosition",
      type = ParentCategoryConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "first",
        value = 100
      ).build()
    )).selections(__parentCategoriesOrderedByPosition).build()
  )
}
