/*
 * Decodes the subscription event sent when a show broadcast ends, going from showBroadcastEnded to
 * its show object, and encodes the same shape back. Show keeps __typename and the fields of the
 * show fragment handled by ShowGraphQLImpl_ResponseAdapter together. It reads __typename, rewinds,
 * and lets the fragment adapter read the whole object again. ShowBroadcastEnded must therefore
 * pass Show through obj(true), the buffered wrapper, on both paths, while Data uses the plain
 * obj().
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.ShowEndSubscription
import video.joinbits.fragment.ShowGraphQLImpl_ResponseAdapter

public object ShowEndSubscription_ResponseAdapter {
  public object Data : Adapter<ShowEndSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "showBroadcastEnded",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowEndSubscription.Data {
      var _showBroadcastEnded: ShowEndSubscription.ShowBroadcastEnded? = null
      // One pass over the event object: each match on showBroadcastEnded decodes the nested
      // object, and any other selectName result leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _showBroadcastEnded = ShowBroadcastEnded.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ShowEndSubscription.Data(
        showBroadcastEnded = _showBroadcastEnded!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShowEndSubscription.Data,
    ) {
      writer.name("showBroadcastEnded")
      ShowBroadcastEnded.obj().toJson(writer, customScalarAdapters,
          value.showBroadcastEnded)
    }
  }

  public object ShowBroadcastEnded : Adapter<ShowEndSubscription.ShowBroadcastEnded> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "show",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowEndSubscription.ShowBroadcastEnded {
      var _show: ShowEndSubscription.Show? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered so the rewind inside Show.fromJson can replay the show object; a streaming
          // reader without this buffer cannot rewind.
          0 -> _show = Show.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShowEndSubscription.ShowBroadcastEnded(
        show = _show!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShowEndSubscription.ShowBroadcastEnded,
    ) {
      writer.name("show")
      Show.obj(true).toJson(writer, customScalarAdapters, value.show)
    }
  }

  public object Show : Adapter<ShowEndSubscription.Show> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowEndSubscription.Show {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the first field of the show object so ShowGraphQL decodes it in full,
      // separately from the __typename pass.
      reader.rewind()
      val showGraphQL = ShowGraphQLImpl_ResponseAdapter.ShowGraphQL.fromJson(reader,
          customScalarAdapters)

      // __typename and the fragment model come from the same JSON object; the !! rejects a show
      // without __typename.
      return ShowEndSubscription.Show(
        __typename = _typename!!,
        showGraphQL = showGraphQL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShowEndSubscription.Show,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename in the same object, matching what fromJson expects to
      // read back.
      ShowGraphQLImpl_ResponseAdapter.ShowGraphQL.toJson(writer, customScalarAdapters,
          value.showGraphQL)
    }
  }
}
