/*
 * Converts the JSON response of GetUserShowsQuery to and from its Kotlin model. Data reads a
 * buffered node whose __typename decides whether OnUser parses it. OnUser reads
 * pastAndCurrentShowsByStartDateDesc, whose edges array holds Edge objects, and each Edge has a
 * buffered node handled by Node1. Node1 reads __typename, then rewinds and lets the
 * FeedShowGraphQL fragment adapter read the same object. Buffering with obj(true) is used only
 * where an adapter rewinds, at Node and Node1; writing follows the same nesting and puts fragment
 * fields into the enclosing object.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import video.joinbits.GetUserShowsQuery
import video.joinbits.fragment.FeedShowGraphQLImpl_ResponseAdapter

// Response adapters used by [GetUserShowsQuery].
public object GetUserShowsQuery_ResponseAdapter {
  /**
   * Response adapter for [Data].
   *
   * @see [GetUserShowsQuery.Data]
   */
  public object Data : Adapter<GetUserShowsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserShowsQuery.Data {
      var _node: GetUserShowsQuery.Node? = null
      // The loop stops at the first selectName result that is not an index in RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because Node.fromJson rewinds the node object after reading __typename.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! throws NullPointerException when the response has no "node" field.
      return GetUserShowsQuery.Data(
        node = _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserShowsQuery.Data,
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Response adapter for [Edge].
   *
   * @see [GetUserShowsQuery.Edge]
   */
  public object Edge : Adapter<GetUserShowsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserShowsQuery.Edge {
      // An edge's node is parsed by Node1 and its fragment, which is separate from the Node
      // adapter that Data uses.
      var _node: GetUserShowsQuery.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each edge's node so Node1 can rewind it for the fragment adapter.
          0 -> _node = Node1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserShowsQuery.Edge(
        node = _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserShowsQuery.Edge,
    ) {
      writer.name("node")
      Node1.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Response adapter for [Node].
   *
   * @see [GetUserShowsQuery.Node]
   */
  public object Node : Adapter<GetUserShowsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserShowsQuery.Node {
      var __typename: String? = null
      var _onUser: GetUserShowsQuery.OnUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the type condition cannot be checked, so parsing fails with
      // IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Only a __typename of "User" passes; a node of any other type yields a Node whose onUser is
      // null, and none of its other fields are read into the model.
      if (
        possibleTypes("User").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
            customScalarAdapters.adapterContext, null)
      ) {
        // Returns to the start of the buffered object so OnUser can find its field wherever it sat
        // relative to __typename.
        reader.rewind()
        _onUser = OnUser.fromJson(reader, customScalarAdapters)
      }
      return GetUserShowsQuery.Node(
        __typename = __typename,
        onUser = _onUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserShowsQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When onUser is present, its field is written into the same object right after __typename.
      value.onUser?.let { OnUser.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Response adapter for [Node1].
   *
   * @see [GetUserShowsQuery.Node1]
   */
  public object Node1 : Adapter<GetUserShowsQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserShowsQuery.Node1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the fragment adapter read the whole node, including fields before and after
      // __typename; this relies on the buffering set up in Edge.
      reader.rewind()
      val feedShowGraphQL = FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws NullPointerException if the node lacked __typename, because unlike
      // Node, no IllegalStateException check runs first.
      return GetUserShowsQuery.Node1(
        __typename = __typename!!,
        feedShowGraphQL = feedShowGraphQL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserShowsQuery.Node1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields follow __typename in the same JSON object.
      FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.toJson(writer, customScalarAdapters, value.feedShowGraphQL)
    }
  }

  /**
   * Response adapter for [OnUser].
   *
   * @see [GetUserShowsQuery.OnUser]
   */
  public object OnUser : Adapter<GetUserShowsQuery.OnUser> {
    public val RESPONSE_NAMES: List<String> = listOf("pastAndCurrentShowsByStartDateDesc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserShowsQuery.OnUser {
      var _pastAndCurrentShowsByStartDateDesc: GetUserShowsQuery.PastAndCurrentShowsByStartDateDesc?
          = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here because PastAndCurrentShowsByStartDateDesc
          // never rewinds.
          0 -> _pastAndCurrentShowsByStartDateDesc =
              PastAndCurrentShowsByStartDateDesc.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserShowsQuery.OnUser(
        pastAndCurrentShowsByStartDateDesc = _pastAndCurrentShowsByStartDateDesc!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserShowsQuery.OnUser,
    ) {
      writer.name("pastAndCurrentShowsByStartDateDesc")
      PastAndCurrentShowsByStartDateDesc.obj().toJson(writer, customScalarAdapters,
          value.pastAndCurrentShowsByStartDateDesc)
    }
  }

  /**
   * Response adapter for [PastAndCurrentShowsByStartDateDesc].
   *
   * @see [GetUserShowsQuery.PastAndCurrentShowsByStartDateDesc]
   */
  public object PastAndCurrentShowsByStartDateDesc :
      Adapter<GetUserShowsQuery.PastAndCurrentShowsByStartDateDesc> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserShowsQuery.PastAndCurrentShowsByStartDateDesc {
      var _edges: List<GetUserShowsQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies Edge.obj() to each element in response order; an
          // empty array gives an empty list, while a missing field fails at the !! below.
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserShowsQuery.PastAndCurrentShowsByStartDateDesc(
        edges = _edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserShowsQuery.PastAndCurrentShowsByStartDateDesc,
    ) {
      writer.name("edges")
      // Writes the edges as a JSON array of objects, one per Edge, in list order.
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }
}
