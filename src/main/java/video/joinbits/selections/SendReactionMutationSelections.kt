/*
 * Describes the fields read back from the addReactionToShow mutation as nested Apollo compiled
 * selections. __feedItem is placed inside __addReactionToShow, and that list is placed inside
 * __root. The reacted feed item's fields come from the shared ReactionCommentGraphQLSelections
 * fragment rather than being listed here.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.ReactionCommentGraphQLSelections
import video.joinbits.type.AddReactionToShowPayload
import video.joinbits.type.GraphQLString
import video.joinbits.type.ReactionFeedItem

object SendReactionMutationSelections {
  /**
   * __typename sits next to the fragment so the response's concrete type can be matched against
   * the ReactionFeedItem type condition. The fragment's own fields only apply once that match is
   * made.
   */
  private val __feedItem =
      listOf(CompiledField.Builder(name = "__typename",
          type = GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder(typeCondition = "ReactionFeedItem", possibleTypes =
          listOf("ReactionFeedItem")).selections(ReactionCommentGraphQLSelections.__root).build())

  private val __addReactionToShow = listOf(CompiledField.Builder(name = "feedItem",
      type = ReactionFeedItem.type.notNull()).selections(__feedItem).build())

  /**
   * The input argument is bound to the input variable by name. This list reads
   * __addReactionToShow, so it must stay declared after it.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name = "addReactionToShow",
      type = AddReactionToShowPayload.type.notNull()).arguments(listOf(CompiledArgument.Builder(name = "input",
      value = CompiledVariable("input")).build())).selections(__addReactionToShow).build())
}
