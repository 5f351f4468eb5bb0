/*
 * Describes the response shape of the addCommentToShow mutation as a tree of Apollo compiled
 * selections. It passes one input variable and reads back only the id of the created comment feed
 * item. The lists are built from the leaves up, so __feedItem is nested inside __addCommentToShow,
 * which is nested inside __root.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.AddShowCommentMutationPayload
import video.joinbits.type.GraphQLID
import video.joinbits.type.UserCommentFeedItem

object SendCommentMutationSelections {
  /**
   * Innermost level: a single non-null id.
   */
  private val __feedItem =
      listOf(CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build())

  private val __addCommentToShow =
      listOf(CompiledField.Builder(name = "feedItem",
          type = UserCommentFeedItem.type.notNull()).selections(__feedItem).build())

  /**
   * The argument named input takes its value from the operation variable that is also named input.
   * Object properties initialise in the order they are written, so both nested lists must stay
   * declared above this line.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name = "addCommentToShow",
      type = AddShowCommentMutationPayload.type.notNull()).arguments(listOf(CompiledArgument.Builder(name = "input",
      value = CompiledVariable("input")).build())).selections(__addCommentToShow).build())
}
