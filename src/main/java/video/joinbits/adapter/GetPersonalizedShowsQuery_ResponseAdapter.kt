/*
 * Reads and writes the JSON response of GetPersonalizedShowsQuery, with the root field
 * personnalizedShowFeed mapped by one adapter object per nested model type. Data reads the feed
 * through PersonnalizedShowFeed, which reads pageInfo through PageInfo and the edges array through
 * Edge, and Edge reads each node through Node. Node takes __typename, rewinds, and lets
 * FeedShowGraphQLImpl_ResponseAdapter read the show fields from the same object. toJson walks the
 * same path, with the obj() wrapper supplying the braces of each nested object.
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
import video.joinbits.GetPersonalizedShowsQuery
import video.joinbits.fragment.FeedShowGraphQLImpl_ResponseAdapter

object GetPersonalizedShowsQuery_ResponseAdapter {
  /**
   * @type GetPersonalizedShowsQuery.Data
   */
  object Data : Adapter<GetPersonalizedShowsQuery.Data> {
    /**
     * The field name is spelled personnalizedShowFeed here and must match the response key exactly
     * for selectName to find it.
     */
    val RESPONSE_NAMES: List<String> = listOf("personnalizedShowFeed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPersonalizedShowsQuery.Data {
      var _personnalizedShowFeed: GetPersonalizedShowsQuery.PersonnalizedShowFeed? = null

      // Fields can arrive in any order; the loop stops as soon as selectName gives anything other
      // than a listed index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _personnalizedShowFeed =
              PersonnalizedShowFeed.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response lacked personnalizedShowFeed, !! throws NullPointerException here.
      return GetPersonalizedShowsQuery.Data(personnalizedShowFeed = _personnalizedShowFeed!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPersonalizedShowsQuery.Data
    ) {
      writer.name("personnalizedShowFeed")
      PersonnalizedShowFeed.obj().toJson(writer, customScalarAdapters,
          value.personnalizedShowFeed)
    }
  }

  object Node : Adapter<GetPersonalizedShowsQuery.Node> {
    /**
     * Only __typename is consumed in the first pass; the remaining keys are read by the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPersonalizedShowsQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // The second pass depends on the reader having been buffered by Node.obj(true) in Edge;
      // rewind fails without it.
      val feedShowGraphQL = FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.fromJson(reader,
          customScalarAdapters)

      // __typename is required, so a node without it throws from !! even if the fragment fields
      // read correctly.
      return GetPersonalizedShowsQuery.Node(__typename = __typename!!, feedShowGraphQL =
          feedShowGraphQL)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPersonalizedShowsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are appended to the object already holding __typename, so the output stays
      // a single flat JSON object per node.
      FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.toJson(writer, customScalarAdapters,
          value.feedShowGraphQL)
    }
  }

  /**
   * @type GetPersonalizedShowsQuery.Edge
   */
  object Edge : Adapter<GetPersonalizedShowsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPersonalizedShowsQuery.Edge {
      var _node: GetPersonalizedShowsQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument asks obj to buffer the node so that Node.fromJson can read it twice.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPersonalizedShowsQuery.Edge(node = _node!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPersonalizedShowsQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object PageInfo : Adapter<GetPersonalizedShowsQuery.PageInfo> {
    /**
     * endCursor is read as a nullable string, and hasNextPage as a required boolean.
     */
    val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPersonalizedShowsQuery.PageInfo {
      var endCursor: String? = null
      var hasNextPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"endCursor":"abc","hasNextPage":true} gives PageInfo(endCursor = "abc",
      // hasNextPage = true), while an absent hasNextPage throws from !!.
      return GetPersonalizedShowsQuery.PageInfo(
        endCursor = endCursor,
        hasNextPage = hasNextPage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPersonalizedShowsQuery.PageInfo
    ) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  /**
   * @type GetPersonalizedShowsQuery.PersonnalizedShowFeed
   */
  object PersonnalizedShowFeed : Adapter<GetPersonalizedShowsQuery.PersonnalizedShowFeed> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPersonalizedShowsQuery.PersonnalizedShowFeed {
      var _pageInfo: GetPersonalizedShowsQuery.PageInfo? = null
      var _edges: List<GetPersonalizedShowsQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // Each array element goes through the object-wrapped Edge adapter, and an empty array
          // yields an empty list, not null.
          1 -> _edges = Edge.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // pageInfo and edges must both appear; a missing one stays null and !! throws.
      return GetPersonalizedShowsQuery.PersonnalizedShowFeed(pageInfo = _pageInfo!!, edges =
          _edges!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPersonalizedShowsQuery.PersonnalizedShowFeed
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("edges")
      // The edge list is written back as a JSON array in its current order.
      Edge.obj().list().toJson(writer,
          customScalarAdapters, value.edges)
    }
  }
}
