/*
 * Describes the selection tree for the unfollowCategory mutation. It reads back the category's id
 * and isFollowing flag directly, with no fragment. The lists nest from __category through
 * __unfollowCategory to __root.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Category
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLID
import video.joinbits.type.UnfollowCategoryPayload

object UnfollowCategoryMutationSelections {
  /**
   * isFollowing is read beside id, so the response reflects the category's follow state after the
   * mutation.
   */
  private val __category = listOf(CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
      CompiledField.Builder(name = "isFollowing", type = GraphQLBoolean.type.notNull()).build())

  /**
   * Places the category fields under the payload's non-null category field.
   */
  private val __unfollowCategory =
      listOf(CompiledField.Builder(name = "category", type = Category.type.notNull()).selections(__category).build())

  /**
   * The argument is named categoryId, but its value comes from a variable spelled categoryID. The
   * operation has to declare the variable with that exact spelling for the binding to resolve.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name = "unfollowCategory",
      type = UnfollowCategoryPayload.type.notNull()).arguments(listOf(CompiledArgument.Builder(name =
      "categoryId", value = CompiledVariable("categoryID")).build())).selections(__unfollowCategory).build())
}
