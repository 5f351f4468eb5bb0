/*
 * Describes, as Apollo compiled selections, the unfollowUser root field: its userId argument is
 * read from the userId operation variable, and from the non-null UnfollowUserPayload only the
 * non-null boolean ok is selected.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.UnfollowUserPayload

object UnfollowSellerMutationSelections {
  private val __unfollowUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ok",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * __unfollowUser sits above this property because object properties initialize in declaration
   * order.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unfollowUser",
      type = UnfollowUserPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("userId", CompiledVariable("userId")).build()
    )).selections(__unfollowUser).build()
  )
}
