/*
 * Converts the JSON response of the current-giveaway query to and from its Kotlin model objects.
 * Data reads the required node through Node, which reads __typename first and, only when that type
 * evaluates as Show, rewinds and reads the Show fields through OnShow. OnShow reads a nullable
 * currentGiveaway through CurrentGiveaway, which again reads __typename, rewinds and hands the
 * same object to the fragment adapter. Several adapters therefore pass over one JSON object, so
 * reading depends on the buffered, rewindable reader that obj(true) supplies.
 */
@file:Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "unused",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "LocalVariableName",
  "CanBeVal",
  "PropertyName",
  "EnumEntryName",
  "ClassName",
  "FunctionName"
)

package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import video.joinbits.GetCurrentGiveawayQuery
import video.joinbits.fragment.ShowGiveawayGraphQLImpl_ResponseAdapter

object GetCurrentGiveawayQuery_ResponseAdapter {
  object CurrentGiveaway : Adapter<GetCurrentGiveawayQuery.CurrentGiveaway> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCurrentGiveawayQuery.CurrentGiveaway {
      var __typename: String? = null
      while (true) {
        // selectName returns the index of a name in RESPONSE_NAMES; any other name, or the end of
        // the object, ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restarts at the object's first field so the fragment adapter sees every field, including
      // those the loop above stopped on.
      reader.rewind()
      val showGiveawayGraphQL = ShowGiveawayGraphQLImpl_ResponseAdapter.ShowGiveawayGraphQL.fromJson(reader, customScalarAdapters)
      return GetCurrentGiveawayQuery.CurrentGiveaway(
        __typename = __typename!!,
        showGiveawayGraphQL = showGiveawayGraphQL
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetCurrentGiveawayQuery.CurrentGiveaway) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object as __typename, not under a
      // nested name.
      ShowGiveawayGraphQLImpl_ResponseAdapter.ShowGiveawayGraphQL.toJson(writer,
          customScalarAdapters, value.showGiveawayGraphQL)
    }

    /**
     * The position in this list is the index selectName returns, so 0 in the loop above means
     * __typename.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object Data : Adapter<GetCurrentGiveawayQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCurrentGiveawayQuery.Data {
      var _node: GetCurrentGiveawayQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object so the adapters beneath it can rewind.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCurrentGiveawayQuery.Data(
        node = _node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetCurrentGiveawayQuery.Data) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES: List<String> = listOf("node")
  }

  object Node : Adapter<GetCurrentGiveawayQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCurrentGiveawayQuery.Node {
      var __typename: String? = null
      var _onShow: GetCurrentGiveawayQuery.OnShow? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException because the type test below needs a typename.
      check(__typename != null) {
        "__typename was not found"
      }

      // The Show fields are read only when the node's typename matches
      if (possibleTypes("Show").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // Rewinds so OnShow reads its fields from the start of the same node object.
        reader.rewind()
        _onShow = OnShow.fromJson(reader, customScalarAdapters)
      }

      // For a node whose type does not evaluate as Show, onShow stays null.
      return GetCurrentGiveawayQuery.Node(
        __typename = __typename,
        onShow = _onShow
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetCurrentGiveawayQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OnShow's fields are written into the node's own object, next to __typename.
      if (value.onShow != null) {
        OnShow.toJson(writer, customScalarAdapters, value.onShow)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object OnShow : Adapter<GetCurrentGiveawayQuery.OnShow> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCurrentGiveawayQuery.OnShow {
      var currentGiveaway: GetCurrentGiveawayQuery.CurrentGiveaway? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null currentGiveaway yields null here instead of a failure.
          0 -> currentGiveaway =
              CurrentGiveaway.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCurrentGiveawayQuery.OnShow(
        currentGiveaway = currentGiveaway
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetCurrentGiveawayQuery.OnShow) {
      writer.name("currentGiveaway")
      // A null currentGiveaway is written as JSON null, so the name is always present.
      CurrentGiveaway.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentGiveaway)
    }

    val RESPONSE_NAMES: List<String> = listOf("currentGiveaway")
  }
}
