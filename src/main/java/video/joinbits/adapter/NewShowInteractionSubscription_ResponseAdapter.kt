/*
 * Converts JSON payloads of the new-show-interaction subscription to and from
 * NewShowInteractionSubscription models. Data reads showFeedItemAdded, ShowFeedItemAdded reads
 * feedItem through a buffered obj(true) wrapper, and FeedItem reads __typename before rewinding to
 * parse the same object with each fragment adapter whose type condition matches. The five fragment
 * adapters come from the fragment package, and each one fills a single nullable property. A feed
 * item therefore carries __typename plus the fields of whichever fragments apply. Serialization
 * walks the same chain and visits the fragments in the same order.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.NewShowInteractionSubscription
import video.joinbits.fragment.ReactionCommentGraphQL
import video.joinbits.fragment.ReactionCommentGraphQLImpl_ResponseAdapter
import video.joinbits.fragment.TextCommentInfoGraphQL
import video.joinbits.fragment.TextCommentInfoGraphQLImpl_ResponseAdapter
import video.joinbits.fragment.UserBlockedCommentInfoGraphQL
import video.joinbits.fragment.UserBlockedCommentInfoGraphQLImpl_ResponseAdapter
import video.joinbits.fragment.UserFollowCommentInfoGraphQL
import video.joinbits.fragment.UserFollowCommentInfoGraphQLImpl_ResponseAdapter
import video.joinbits.fragment.UserPresenceCommentInfoGraphQL
import video.joinbits.fragment.UserPresenceCommentInfoGraphQLImpl_ResponseAdapter

object NewShowInteractionSubscription_ResponseAdapter {

  @Suppress("UNCHECKED_CAST")
  object Data : Adapter<NewShowInteractionSubscription.Data> {
    /**
     * The list order defines the selectName indexes; only index 0 is handled, and any other result
     * ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("showFeedItemAdded")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewShowInteractionSubscription.Data {
      var _showFeedItemAdded: NewShowInteractionSubscription.ShowFeedItemAdded? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This level uses the plain obj() wrapper because its single field is read only once;
          // buffering is needed one level further down.
          0 -> _showFeedItemAdded = ShowFeedItemAdded.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // showFeedItemAdded is required, and its absence surfaces as a NullPointerException from !!.
      return NewShowInteractionSubscription.Data(
        showFeedItemAdded = _showFeedItemAdded!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewShowInteractionSubscription.Data) {
      writer.name("showFeedItemAdded")
      ShowFeedItemAdded.obj().toJson(writer, customScalarAdapters, value.showFeedItemAdded)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object ShowFeedItemAdded : Adapter<NewShowInteractionSubscription.ShowFeedItemAdded> {
    val RESPONSE_NAMES: List<String> = listOf("feedItem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewShowInteractionSubscription.ShowFeedItemAdded {
      var _feedItem: NewShowInteractionSubscription.FeedItem? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // FeedItem.fromJson calls reader.rewind, and that relies on this wrapper having buffered
          // the feed item object.
          0 -> _feedItem = FeedItem.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NewShowInteractionSubscription.ShowFeedItemAdded(
        feedItem = _feedItem!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewShowInteractionSubscription.ShowFeedItemAdded) {
      writer.name("feedItem")
      // The buffered wrapper is used on the write side too, and it opens and closes the feed item
      // object around FeedItem.toJson.
      FeedItem.obj(true).toJson(writer, customScalarAdapters, value.feedItem)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object FeedItem : Adapter<NewShowInteractionSubscription.FeedItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewShowInteractionSubscription.FeedItem {
      var __typename: String? = null
      // Each fragment property starts null and is set only when __typename satisfies the type
      // condition of that fragment.
      var textCommentInfoGraphQL: TextCommentInfoGraphQL? = null
      var userPresenceCommentInfoGraphQL: UserPresenceCommentInfoGraphQL? = null
      var userBlockedCommentInfoGraphQL: UserBlockedCommentInfoGraphQL? = null
      var userFollowCommentInfoGraphQL: UserFollowCommentInfoGraphQL? = null
      var reactionCommentGraphQL: ReactionCommentGraphQL? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename no type condition can be checked, so parsing stops here.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching fragment re-reads the same object from the start
      if (possibleTypes("UserCommentFeedItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        // The type names do not follow the fragment names: UserCommentFeedItem fills
        // textCommentInfoGraphQL, and UserJoinedFeedItem below fills
        // userPresenceCommentInfoGraphQL.
        textCommentInfoGraphQL = TextCommentInfoGraphQLImpl_ResponseAdapter.TextCommentInfoGraphQL.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("UserJoinedFeedItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        userPresenceCommentInfoGraphQL = UserPresenceCommentInfoGraphQLImpl_ResponseAdapter.UserPresenceCommentInfoGraphQL.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("UserBlockedFromCommentingInShowFeedItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        // UserBlockedFromCommentingInShowFeedItem is the type that selects the user-blocked
        // fragment.
        userBlockedCommentInfoGraphQL = UserBlockedCommentInfoGraphQLImpl_ResponseAdapter.UserBlockedCommentInfoGraphQL.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("UserFollowFeedItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        userFollowCommentInfoGraphQL = UserFollowCommentInfoGraphQLImpl_ResponseAdapter.UserFollowCommentInfoGraphQL.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ReactionFeedItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Worked case: with __typename "ReactionFeedItem" the four earlier checks fail, so only
        // this pass runs and the other four properties stay null.
        reader.rewind()
        reactionCommentGraphQL = ReactionCommentGraphQLImpl_ResponseAdapter.ReactionCommentGraphQL.fromJson(reader, customScalarAdapters)
      }

      // An unrecognized typename still returns a FeedItem whose five fragment properties are all
      // null.
      return NewShowInteractionSubscription.FeedItem(
        __typename = __typename,
        textCommentInfoGraphQL = textCommentInfoGraphQL,
        userPresenceCommentInfoGraphQL = userPresenceCommentInfoGraphQL,
        userBlockedCommentInfoGraphQL = userBlockedCommentInfoGraphQL,
        userFollowCommentInfoGraphQL = userFollowCommentInfoGraphQL,
        reactionCommentGraphQL = reactionCommentGraphQL
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewShowInteractionSubscription.FeedItem) {
      // __typename is written first, and the fragments follow in the same order in which they are
      // parsed.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null fragments are skipped, and each non-null one writes its fields into the same object,
      // so a reaction item serializes as __typename plus the ReactionCommentGraphQL fields.
      if (value.textCommentInfoGraphQL != null) {
        TextCommentInfoGraphQLImpl_ResponseAdapter.TextCommentInfoGraphQL.toJson(writer, customScalarAdapters, value.textCommentInfoGraphQL)
      }
      if (value.userPresenceCommentInfoGraphQL != null) {
        UserPresenceCommentInfoGraphQLImpl_ResponseAdapter.UserPresenceCommentInfoGraphQL.toJson(writer, customScalarAdapters, value.userPresenceCommentInfoGraphQL)
      }
      if (value.userBlockedCommentInfoGraphQL != null) {
        UserBlockedCommentInfoGraphQLImpl_ResponseAdapter.UserBlockedCommentInfoGraphQL.toJson(writer, customScalarAdapters, value.userBlockedCommentInfoGraphQL)
      }
      if (value.userFollowCommentInfoGraphQL != null) {
        UserFollowCommentInfoGraphQLImpl_ResponseAdapter.UserFollowCommentInfoGraphQL.toJson(writer, customScalarAdapters, value.userFollowCommentInfoGraphQL)
      }
      if (value.reactionCommentGraphQL != null) {
        ReactionCommentGraphQLImpl_ResponseAdapter.ReactionCommentGraphQL.toJson(writer, customScalarAdapters, value.reactionCommentGraphQL)
      }
    }
  }
}
