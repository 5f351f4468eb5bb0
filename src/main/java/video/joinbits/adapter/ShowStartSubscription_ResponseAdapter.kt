/*
 * Reads and writes the JSON payload of ShowStartSubscription through three nested adapters. Data
 * holds showBroadcastStarted, which holds show, and show's remaining fields are handled by the
 * FeedShowGraphQL fragment adapter. Each fromJson walks its object with selectName, keeps the one
 * field it knows, then requires that field with !!. Each toJson emits only names and values; the
 * braces of a nested object come from the obj() wrapper its parent calls.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.ShowStartSubscription
import video.joinbits.fragment.FeedShowGraphQLImpl_ResponseAdapter

object ShowStartSubscription_ResponseAdapter {
  object Data : Adapter<ShowStartSubscription.Data> {
    val RESPONSE_NAMES = listOf("showBroadcastStarted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowStartSubscription.Data {
      var _showBroadcastStarted: ShowStartSubscription.ShowBroadcastStarted? = null
      // selectName gives 0 for showBroadcastStarted, and any other result ends the loop; a
      // repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _showBroadcastStarted =
              ShowBroadcastStarted.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without showBroadcastStarted leaves the variable null and throws a
      // NullPointerException here, so Data is never built partially.
      val showBroadcastStarted_ = _showBroadcastStarted!!
      return ShowStartSubscription.Data(
        showBroadcastStarted = showBroadcastStarted_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShowStartSubscription.Data
    ) {
      writer.name("showBroadcastStarted")
      ShowBroadcastStarted.obj().toJson(writer, customScalarAdapters, value.showBroadcastStarted)
    }
  }

  object ShowBroadcastStarted : Adapter<ShowStartSubscription.ShowBroadcastStarted> {
    val RESPONSE_NAMES = listOf("show")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowStartSubscription.ShowBroadcastStarted {
      var _show: ShowStartSubscription.Show? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the show object so that Show.fromJson can call reader.rewind() and
          // read the same object a second time.
          0 -> _show = Show.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val show_ = _show!!
      return ShowStartSubscription.ShowBroadcastStarted(
        show = show_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShowStartSubscription.ShowBroadcastStarted
    ) {
      writer.name("show")
      Show.obj(true).toJson(writer, customScalarAdapters, value.show)
    }
  }

  object Show : Adapter<ShowStartSubscription.Show> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowStartSubscription.Show {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter sees the whole object again, including __typename,
      // and picks out its own fields. __typename is only checked for null afterwards, when Show is
      // built.
      val graphql_ = FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.fromJson(reader, customScalarAdapters)

      return ShowStartSubscription.Show(
        __typename = __typename!!,
        feedShowGraphQL = graphql_
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ShowStartSubscription.Show) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same object right after __typename, so the
      // output is one flat object rather than a nested one.
      FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.toJson(writer, customScalarAdapters, value.feedShowGraphQL)
 }
  }
}
