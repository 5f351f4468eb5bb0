/*
 * Reads and writes the reaction mutation's response, where the feed item mixes a __typename field
 * with the fields of a shared fragment whose adapter is
 * ReactionCommentGraphQLImpl_ResponseAdapter. Data and AddReactionToShow each unwrap one object.
 * FeedItem then reads the item twice, once for __typename and once, after a rewind, through the
 * fragment adapter, and stores both in one model. That second pass depends on AddReactionToShow
 * wrapping FeedItem with obj(true), which buffers the object so it can be replayed.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.SendReactionMutation
import video.joinbits.fragment.ReactionCommentGraphQLImpl_ResponseAdapter

public object SendReactionMutation_ResponseAdapter {
  public object Data : Adapter<SendReactionMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "addReactionToShow",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendReactionMutation.Data {
      var _addReactionToShow: SendReactionMutation.AddReactionToShow? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _addReactionToShow = AddReactionToShow.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SendReactionMutation.Data(
        addReactionToShow = _addReactionToShow!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendReactionMutation.Data,
    ) {
      writer.name("addReactionToShow")
      AddReactionToShow.obj().toJson(writer, customScalarAdapters,
          value.addReactionToShow)
    }
  }

  public object AddReactionToShow : Adapter<SendReactionMutation.AddReactionToShow> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "feedItem",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendReactionMutation.AddReactionToShow {
      var _feedItem: SendReactionMutation.FeedItem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the feedItem object in memory; FeedItem.fromJson relies on this to
          // call rewind, which a plain streaming reader cannot do.
          0 -> _feedItem = FeedItem.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendReactionMutation.AddReactionToShow(
        feedItem = _feedItem!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendReactionMutation.AddReactionToShow,
    ) {
      writer.name("feedItem")
      FeedItem.obj(true).toJson(writer, customScalarAdapters, value.feedItem)
    }
  }

  public object FeedItem : Adapter<SendReactionMutation.FeedItem> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendReactionMutation.FeedItem {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves back to the start of the buffered object so the fragment adapter reads the whole
      // object from its first field, independent of where the __typename loop stopped.
      reader.rewind()
      val reactionCommentGraphQL =
          ReactionCommentGraphQLImpl_ResponseAdapter.ReactionCommentGraphQL.fromJson(reader,
          customScalarAdapters)

      return SendReactionMutation.FeedItem(
        __typename = _typename!!,
        reactionCommentGraphQL = reactionCommentGraphQL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendReactionMutation.FeedItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, with no
      // nested object of their own, mirroring how fromJson read both from one object.
      ReactionCommentGraphQLImpl_ResponseAdapter.ReactionCommentGraphQL.toJson(writer,
          customScalarAdapters, value.reactionCommentGraphQL)
    }
  }
}
