/*
 * Decodes and encodes the payload of a subscription that signals a show's broadcast starting. The
 * adapters form a chain from Data through showBroadcastStarted to ShowBroadcastStarted, then
 * through show to Show, which holds a single required id string. Nested levels are read and
 * written through obj(), so each inner adapter works inside its own JSON object. On the read side,
 * each level assigns fields in whatever order they appear and then checks that every required one
 * was seen. On the write side, each level emits names in a fixed order with no null checks.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.FeedShowStartSubscription

public object FeedShowStartSubscription_ResponseAdapter {
  public object Show : Adapter<FeedShowStartSubscription.Show> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedShowStartSubscription.Show {
      var id: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the id key never arrives, the loop still ends normally, and this line then throws, so a
      // show without an id fails the whole decode.
      checkNotNull(id)

      return FeedShowStartSubscription.Show(
        id = id
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: FeedShowStartSubscription.Show) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object ShowBroadcastStarted : Adapter<FeedShowStartSubscription.ShowBroadcastStarted> {
    public val RESPONSE_NAMES: List<String> = listOf("show")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): FeedShowStartSubscription.ShowBroadcastStarted {
      var show: FeedShowStartSubscription.Show? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Show.obj() opens and closes the nested object around Show.fromJson, so Show's loop
          // reads the keys inside "show" rather than the keys of this level.
          0 -> show = Show.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      checkNotNull(show)

      return FeedShowStartSubscription.ShowBroadcastStarted(
        show = show
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: FeedShowStartSubscription.ShowBroadcastStarted) {
      writer.name("show")
      Show.obj().toJson(writer, customScalarAdapters, value.show)
    }
  }

  public object Data : Adapter<FeedShowStartSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("showBroadcastStarted")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): FeedShowStartSubscription.Data {
      var showBroadcastStarted: FeedShowStartSubscription.ShowBroadcastStarted? = null

      // The loop lets keys arrive in any order; a repeated showBroadcastStarted key replaces the
      // value read earlier.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> showBroadcastStarted = ShowBroadcastStarted.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      checkNotNull(showBroadcastStarted)

      return FeedShowStartSubscription.Data(
        showBroadcastStarted = showBroadcastStarted
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: FeedShowStartSubscription.Data) {
      // obj() wraps ShowBroadcastStarted as a non-null object adapter, so
      // value.showBroadcastStarted is written as a nested object with no null branch.
      writer.name("showBroadcastStarted")
      ShowBroadcastStarted.obj().toJson(writer, customScalarAdapters, value.showBroadcastStarted)
    }
  }
}
