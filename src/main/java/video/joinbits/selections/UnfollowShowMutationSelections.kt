/*
 * Describes, as Apollo compiled selections, the unfollowShow root field: its showId argument is
 * read from the showId operation variable, and from the non-null UnfollowShowPayload only the
 * non-null boolean ok is selected.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.UnfollowShowPayload

object UnfollowShowMutationSelections {
  private val __unfollowShow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ok",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * __unfollowShow sits above this property because object properties initialize in declaration
   * order.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unfollowShow",
      type = UnfollowShowPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("showId", CompiledVariable("showId")).build()
    )).selections(__unfollowShow).build()
  )
}
