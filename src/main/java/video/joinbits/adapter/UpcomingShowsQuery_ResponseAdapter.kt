/*
 * Parses and serializes the paged upcoming-shows result of UpcomingShowsQuery. Data holds one
 * connection object, whose adapter reads a list of edges and a pageInfo. Each Edge carries a
 * cursor string and a Node, and PageInfo holds hasNextPage and an optional endCursor. Node reads
 * its __typename, rewinds the buffered object and lets the FeedShowGraphQL fragment adapter read
 * the same fields again, so the fragment data sits beside __typename rather than under its own
 * key. Nested objects are entered through obj() and arrays through list().
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import video.joinbits.UpcomingShowsQuery
import video.joinbits.fragment.FeedShowGraphQLImpl_ResponseAdapter

object UpcomingShowsQuery_ResponseAdapter {
  object Data : Adapter<UpcomingShowsQuery.Data> {
    /**
     * selectName returns 0 for this key, and a Data cannot be built without it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "upcomingShowsByStartDateAsc"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpcomingShowsQuery.Data {
      var _upcomingShowsByStartDateAsc: UpcomingShowsQuery.UpcomingShowsByStartDateAsc? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _upcomingShowsByStartDateAsc =
              UpcomingShowsByStartDateAsc.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpcomingShowsQuery.Data(
        upcomingShowsByStartDateAsc = _upcomingShowsByStartDateAsc!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpcomingShowsQuery.Data,
    ) {
      writer.name("upcomingShowsByStartDateAsc")
      UpcomingShowsByStartDateAsc.obj().toJson(writer, customScalarAdapters,
          value.upcomingShowsByStartDateAsc)
    }
  }

  object UpcomingShowsByStartDateAsc : Adapter<UpcomingShowsQuery.UpcomingShowsByStartDateAsc> {
    val RESPONSE_NAMES: List<String> = listOf(
        "edges",
        "pageInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpcomingShowsQuery.UpcomingShowsByStartDateAsc {
      // Keys may arrive in any order: for {"pageInfo":…,"edges":…} selectName yields 1 and then 0,
      // and both variables are filled.
      var _edges: List<UpcomingShowsQuery.Edge>? = null
      var _pageInfo: UpcomingShowsQuery.PageInfo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies Edge's adapter, through obj(), to each element
          // in turn.
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both edges and pageInfo are required; an absent key leaves its variable null and !!
      // throws.
      return UpcomingShowsQuery.UpcomingShowsByStartDateAsc(
        edges = _edges!!,
        pageInfo = _pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpcomingShowsQuery.UpcomingShowsByStartDateAsc,
    ) {
      writer.name("edges")
      // Writes the edges as a JSON array, one object per Edge, in list order.
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Edge : Adapter<UpcomingShowsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf(
        "cursor",
        "node"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpcomingShowsQuery.Edge {
      var _cursor: String? = null
      var _node: UpcomingShowsQuery.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole node object, which is what lets Node.fromJson call rewind
          // on it.
          1 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpcomingShowsQuery.Edge(
        cursor = _cursor!!,
        node = _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpcomingShowsQuery.Edge,
    ) {
      // Serializes cursor and then node, the same order as RESPONSE_NAMES.
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object PageInfo : Adapter<UpcomingShowsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
        "hasNextPage",
        "endCursor"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpcomingShowsQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _endCursor: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // endCursor may be null and is passed through without !!, unlike hasNextPage.
          1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpcomingShowsQuery.PageInfo(
        hasNextPage = _hasNextPage!!,
        endCursor = _endCursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpcomingShowsQuery.PageInfo,
    ) {
      // endCursor is written even when null, using NullableStringAdapter.
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }

  object Node : Adapter<UpcomingShowsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpcomingShowsQuery.Node {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter reads this same node object, and its result is stored next to
      // __typename rather than parsed from a nested key.
      val feedShowGraphQL = FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.fromJson(reader,
          customScalarAdapters)

      // __typename is required, so a node lacking it throws at !! even after the fragment has been
      // read.
      return UpcomingShowsQuery.Node(
        __typename = __typename!!,
        feedShowGraphQL = feedShowGraphQL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpcomingShowsQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight into the node object after __typename, with no
      // name of their own, matching how fromJson reads them.
      FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.toJson(writer, customScalarAdapters,
          value.feedShowGraphQL)
    }
  }
}
