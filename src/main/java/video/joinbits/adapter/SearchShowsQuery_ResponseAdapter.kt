/*
 * Converts the JSON response of the show search query to and from its Kotlin model, with one
 * adapter object per nesting level: Data holds SearchShows, which holds a count and a list of
 * Edge, each holding one Node. fromJson walks down this chain, and each level reads only the keys
 * in its RESPONSE_NAMES and requires all of them. toJson writes the same keys in the same order.
 * Node reads only its type name itself and hands the rest of the object to the FeedShowGraphQL
 * fragment adapter, which is why Edge wraps Node in a buffered object adapter.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import video.joinbits.SearchShowsQuery
import video.joinbits.fragment.FeedShowGraphQLImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RedundantLambdaArrow", "RedundantVisibilityModifier", "SpellCheckingInspection", "USELESS_CAST")
object SearchShowsQuery_ResponseAdapter {
  object Data : Adapter<SearchShowsQuery.Data> {
    /**
     * Keys are matched by position: selectName returns the index of the key in this list, and the
     * when below maps that index to a field.
     */
    val RESPONSE_NAMES: List<String> = listOf("searchShows")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SearchShowsQuery.Data {
      var _searchShows: SearchShowsQuery.SearchShows? = null
      // Keys are read in whatever order the JSON gives them, and a repeated key overwrites the
      // earlier value; any result other than a listed index ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _searchShows = SearchShows.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws if searchShows never appeared, so a missing field fails the whole parse
      // rather than yielding null.
      return SearchShowsQuery.Data(
        searchShows = _searchShows!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchShowsQuery.Data
    ) {
      writer.name("searchShows")
      // obj() opens and closes the nested JSON object around the fields that SearchShows writes.
      SearchShows.obj().toJson(writer, customScalarAdapters, value.searchShows)
    }
  }

  object SearchShows : Adapter<SearchShowsQuery.SearchShows> {
    val RESPONSE_NAMES: List<String> = listOf("totalCount", "edges")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SearchShowsQuery.SearchShows {
      var _totalCount: Int? = null
      var _edges: List<SearchShowsQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the Edge object adapter to each element; an
          // empty array gives an empty list, not null.
          1 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchShowsQuery.SearchShows(
        totalCount = _totalCount!!,
        edges = _edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchShowsQuery.SearchShows
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<SearchShowsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SearchShowsQuery.Edge {
      var _node: SearchShowsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object, which the rewind in Node.fromJson needs in order to
          // read it a second time.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchShowsQuery.Edge(
        node = _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchShowsQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<SearchShowsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SearchShowsQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // the fragment adapter reads the same object again from its start
      reader.rewind()
      // Only __typename comes from the first pass; FeedShowGraphQL reads its own fields from the
      // replayed object, so they need not be listed in RESPONSE_NAMES.
      val _feedShowGraphQL = FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.fromJson(reader, customScalarAdapters)

      return SearchShowsQuery.Node(
        __typename = __typename!!,
        feedShowGraphQL = _feedShowGraphQL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchShowsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No writer.name precedes this call, because the fragment adapter writes its fields into the
      // same node object right after __typename.
      FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.toJson(writer, customScalarAdapters, value.feedShowGraphQL)
    }
  }
}
