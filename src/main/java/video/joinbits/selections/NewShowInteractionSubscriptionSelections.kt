/*
 * Describes, as Apollo compiled selections, the response of a subscription to feed items added to
 * one show. __root binds the showId argument to the operation variable showID and nests
 * __showFeedItemAdded, which in turn nests the polymorphic __feedItem. Each concrete feed item
 * type reuses the __root list of a shared fragment's selections object, so a change to one of
 * those fragments also changes what this subscription reads. Declaration order matters, because
 * each initializer reads lists declared above it.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import video.joinbits.fragment.selections.ReactionCommentGraphQLSelections
import video.joinbits.fragment.selections.TextCommentInfoGraphQLSelections
import video.joinbits.fragment.selections.UserBlockedCommentInfoGraphQLSelections
import video.joinbits.fragment.selections.UserFollowCommentInfoGraphQLSelections
import video.joinbits.fragment.selections.UserPresenceCommentInfoGraphQLSelections
import video.joinbits.type.GraphQLString
import video.joinbits.type.ShowFeedItem
import video.joinbits.type.ShowFeedItemAddedEvent

object NewShowInteractionSubscriptionSelections {
  /**
   * There are five inline fragments, each limited to exactly one concrete type. The __typename
   * value picks which one applies. For example, an object with __typename "ReactionFeedItem" takes
   * the ReactionCommentGraphQLSelections fields, while an unlisted type gets only __typename.
   */
  private val __feedItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserCommentFeedItem",
      possibleTypes = listOf("UserCommentFeedItem")
    ).selections(TextCommentInfoGraphQLSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "UserJoinedFeedItem",
      possibleTypes = listOf("UserJoinedFeedItem")
    ).selections(UserPresenceCommentInfoGraphQLSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "UserBlockedFromCommentingInShowFeedItem",
      possibleTypes = listOf("UserBlockedFromCommentingInShowFeedItem")
    ).selections(UserBlockedCommentInfoGraphQLSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "UserFollowFeedItem",
      possibleTypes = listOf("UserFollowFeedItem")
    ).selections(UserFollowCommentInfoGraphQLSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "ReactionFeedItem",
      possibleTypes = listOf("ReactionFeedItem")
    ).selections(ReactionCommentGraphQLSelections.__root).build()
  )

  /**
   * feedItem is non-null in the schema, so every event carries one item described by __feedItem.
   */
  private val __showFeedItemAdded: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "feedItem",
      type = ShowFeedItem.type.notNull()
    ).selections(__feedItem).build()
  )

  /**
   * The variable name "showID" differs in case from the argument name "showId". It must match the
   * variable declared in the operation, so renaming either side means changing this string too.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showFeedItemAdded",
      type = ShowFeedItemAddedEvent.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "showId",
        value = CompiledVariable("showID")
      ).build()
    )).selections(__showFeedItemAdded).build()
  )
}
