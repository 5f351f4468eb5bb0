/*
 * Converts the JSON payload of a subscription that reports a show's broadcast ending into nested
 * response objects, and back again. Data reads its one field, showBroadcastEnded, and hands it to
 * ShowBroadcastEnded. That adapter hands its show field to Show, which reads an id string. Each
 * fromJson gathers fields into nullable locals in whatever order they arrive, leaves the loop on
 * any index not in its list, and then uses checkNotNull to reject a missing field. toJson walks
 * the same chain, wrapping each nested level with obj().
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.FeedShowEndSubscription

public object FeedShowEndSubscription_ResponseAdapter {
  public object Show : Adapter<FeedShowEndSubscription.Show> {
    /**
     * A name's position in this list is the index selectName returns, so it must stay in step with
     * the when branches below; here 0 means id.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedShowEndSubscription.Show {
      var id: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the payload has no id, this throws IllegalStateException instead of building a Show
      // with a null id.
      checkNotNull(id)

      return FeedShowEndSubscription.Show(
        id = id
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: FeedShowEndSubscription.Show) {
      // Only the name/value pair is written here; the enclosing braces come from whoever calls
      // this, such as Show.obj() in ShowBroadcastEnded.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object ShowBroadcastEnded : Adapter<FeedShowEndSubscription.ShowBroadcastEnded> {
    public val RESPONSE_NAMES: List<String> = listOf("show")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): FeedShowEndSubscription.ShowBroadcastEnded {
      var show: FeedShowEndSubscription.Show? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> show = Show.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      checkNotNull(show)

      return FeedShowEndSubscription.ShowBroadcastEnded(
        show = show
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: FeedShowEndSubscription.ShowBroadcastEnded) {
      writer.name("show")
      Show.obj().toJson(writer, customScalarAdapters, value.show)
    }
  }

  public object Data : Adapter<FeedShowEndSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("showBroadcastEnded")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): FeedShowEndSubscription.Data {
      var showBroadcastEnded: FeedShowEndSubscription.ShowBroadcastEnded? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> showBroadcastEnded = ShowBroadcastEnded.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      checkNotNull(showBroadcastEnded)

      return FeedShowEndSubscription.Data(
        showBroadcastEnded = showBroadcastEnded
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: FeedShowEndSubscription.Data) {
      writer.name("showBroadcastEnded")
      ShowBroadcastEnded.obj().toJson(writer, customScalarAdapters, value.showBroadcastEnded)
    }
  }
}
