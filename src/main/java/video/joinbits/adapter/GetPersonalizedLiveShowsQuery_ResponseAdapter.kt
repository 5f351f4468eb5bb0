/*
 * Converts the JSON response of GetPersonalizedLiveShowsQuery to and from its Kotlin model, with
 * one adapter object for each nested type. Reading starts at Data, which passes its single feed
 * field to PersonalizedShowFeedFilteredByBroadcasting. That adapter reads pageInfo through
 * PageInfo and the edges array through Edge, and each Edge reads its node through Node. Node reads
 * only __typename itself and hands the same JSON object to FeedShowGraphQLImpl_ResponseAdapter for
 * the show fields. Writing follows the same path from the top down, and the obj() wrapper opens
 * and closes each nested object, not these adapters.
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
import video.joinbits.GetPersonalizedLiveShowsQuery
import video.joinbits.fragment.FeedShowGraphQLImpl_ResponseAdapter

object GetPersonalizedLiveShowsQuery_ResponseAdapter {
  /**
   * @type GetPersonalizedLiveShowsQuery.Data
   */
  object Data : Adapter<GetPersonalizedLiveShowsQuery.Data> {
    /**
     * Index order matters: selectName returns a position in this list, so index 0 is the case
     * fromJson handles.
     */
    val RESPONSE_NAMES: List<String> = listOf("personalizedShowFeedFilteredByBroadcasting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPersonalizedLiveShowsQuery.Data {
      var _personalizedShowFeedFilteredByBroadcasting:
          GetPersonalizedLiveShowsQuery.PersonalizedShowFeedFilteredByBroadcasting? = null

      // The loop reads fields in whatever order the JSON gives them, and any selectName result
      // other than a listed index ends it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _personalizedShowFeedFilteredByBroadcasting =
              PersonalizedShowFeedFilteredByBroadcasting.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // The feed is required: if the field was absent, !! throws NullPointerException and no Data
      // is built.
      return GetPersonalizedLiveShowsQuery.Data(personalizedShowFeedFilteredByBroadcasting =
          _personalizedShowFeedFilteredByBroadcasting!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPersonalizedLiveShowsQuery.Data
    ) {
      writer.name("personalizedShowFeedFilteredByBroadcasting")
      PersonalizedShowFeedFilteredByBroadcasting.obj().toJson(writer,
          customScalarAdapters, value.personalizedShowFeedFilteredByBroadcasting)
    }
  }

  object Node : Adapter<GetPersonalizedLiveShowsQuery.Node> {
    /**
     * Only __typename is matched here; every other key of the node is left for the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPersonalizedLiveShowsQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // rewind works only on a buffered reader, which is why Edge reads nodes through
      // Node.obj(true) and not through plain obj().
      val feedShowGraphQL = FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.fromJson(reader,
          customScalarAdapters)

      return GetPersonalizedLiveShowsQuery.Node(__typename = __typename!!, feedShowGraphQL =
          feedShowGraphQL)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPersonalizedLiveShowsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same JSON object as __typename, with no
      // name or nesting of its own.
      FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.toJson(writer, customScalarAdapters,
          value.feedShowGraphQL)
    }
  }

  /**
   * @type GetPersonalizedLiveShowsQuery.Edge
   */
  object Edge : Adapter<GetPersonalizedLiveShowsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPersonalizedLiveShowsQuery.Edge {
      var _node: GetPersonalizedLiveShowsQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object so that Node.fromJson can rewind and read it a
          // second time.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPersonalizedLiveShowsQuery.Edge(node = _node!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPersonalizedLiveShowsQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object PageInfo : Adapter<GetPersonalizedLiveShowsQuery.PageInfo> {
    /**
     * endCursor may be null in the response, but hasNextPage must be present.
     */
    val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPersonalizedLiveShowsQuery.PageInfo {
      var endCursor: String? = null
      var hasNextPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"endCursor":null,"hasNextPage":false} this yields PageInfo(endCursor = null,
      // hasNextPage = false), and a missing hasNextPage makes !! throw.
      return GetPersonalizedLiveShowsQuery.PageInfo(
        endCursor = endCursor,
        hasNextPage = hasNextPage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPersonalizedLiveShowsQuery.PageInfo
    ) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  /**
   * @type GetPersonalizedLiveShowsQuery.PersonalizedShowFeedFilteredByBroadcasting
   */
  object PersonalizedShowFeedFilteredByBroadcasting :
      Adapter<GetPersonalizedLiveShowsQuery.PersonalizedShowFeedFilteredByBroadcasting> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPersonalizedLiveShowsQuery.PersonalizedShowFeedFilteredByBroadcasting {
      var _pageInfo: GetPersonalizedLiveShowsQuery.PageInfo? = null
      var _edges: List<GetPersonalizedLiveShowsQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the Edge object adapter to each element, so an
          // empty array gives an empty list.
          1 -> _edges = Edge.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Both pageInfo and edges are required, and either one missing throws NullPointerException
      // from !!.
      return GetPersonalizedLiveShowsQuery.PersonalizedShowFeedFilteredByBroadcasting(pageInfo =
          _pageInfo!!, edges = _edges!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPersonalizedLiveShowsQuery.PersonalizedShowFeedFilteredByBroadcasting
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("edges")
      // Edges are written as an array in list order, each through the same obj-wrapped Edge
      // adapter used for reading.
      Edge.obj().list().toJson(writer, customScalarAdapters,
          value.edges)
    }
  }
}
