/*
 * Turns the comment mutation's JSON response into nested models and back, along the path
 * addCommentToShow, then feedItem, then id. Data, AddCommentToShow and FeedItem each read one
 * field with the same loop. Each passes its nested object to the next adapter wrapped by obj(),
 * which handles that object's braces. Encoding runs the same chain in the same order, so each
 * toJson writes only a field name and delegates the value.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.SendCommentMutation

public object SendCommentMutation_ResponseAdapter {
  public object Data : Adapter<SendCommentMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "addCommentToShow",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendCommentMutation.Data {
      var _addCommentToShow: SendCommentMutation.AddCommentToShow? = null
      // The loop keeps reading while selectName matches the single expected name and stops on any
      // result other than 0, so if the name appeared twice the last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _addCommentToShow = AddCommentToShow.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SendCommentMutation.Data(
        addCommentToShow = _addCommentToShow!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendCommentMutation.Data,
    ) {
      writer.name("addCommentToShow")
      AddCommentToShow.obj().toJson(writer, customScalarAdapters,
          value.addCommentToShow)
    }
  }

  public object AddCommentToShow : Adapter<SendCommentMutation.AddCommentToShow> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "feedItem",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendCommentMutation.AddCommentToShow {
      var _feedItem: SendCommentMutation.FeedItem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _feedItem = FeedItem.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendCommentMutation.AddCommentToShow(
        feedItem = _feedItem!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendCommentMutation.AddCommentToShow,
    ) {
      // No beginObject here: the caller's obj() wrapper has already opened the object, so this
      // only writes the field.
      writer.name("feedItem")
      FeedItem.obj().toJson(writer, customScalarAdapters, value.feedItem)
    }
  }

  public object FeedItem : Adapter<SendCommentMutation.FeedItem> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendCommentMutation.FeedItem {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is read with StringAdapter, so the whole result carries only the new feed item's
      // identifier.
      return SendCommentMutation.FeedItem(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendCommentMutation.FeedItem,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
