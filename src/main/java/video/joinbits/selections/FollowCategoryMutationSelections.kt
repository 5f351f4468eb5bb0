/*
 * Apollo compiled selections for the followCategory mutation: a categoryId argument feeds a
 * non-null payload whose non-null category returns its id and isFollowing flag. Returning both
 * gives the caller the category's id together with its follow state after the mutation.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import video.joinbits.type.Category
import video.joinbits.type.FollowCategoryPayload
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLID

public object FollowCategoryMutationSelections {
  private val category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFollowing",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val followCategory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "category",
      type = Category.type.notNull()
    )
    .selections(category)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "followCategory",
      type = FollowCategoryPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "categoryId",
        value = CompiledVariable("categoryID")
      ).build()
    ))
    .selections(followCategory)
    .build()
  )
}
