/*
 * Converts the JSON response of GetTopCategoriesQuery to and from its models, nested Data,
 * TopCategoriesOrderedByPosition, a list of Edge, and Node. Each Node reads its __typename, then
 * rewinds and passes the whole node object to the CategoryGraphQL fragment adapter. For that
 * reason Edge reads nodes through a buffered obj(true). Writing walks the same nesting and emits
 * __typename and the fragment fields into one node object.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import video.joinbits.GetTopCategoriesQuery
import video.joinbits.fragment.CategoryGraphQLImpl_ResponseAdapter

object GetTopCategoriesQuery_ResponseAdapter {
  object Node : Adapter<GetTopCategoriesQuery.Node> {
    /**
     * Only __typename is matched in this first pass; the fragment adapter reads every other field
     * after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopCategoriesQuery.Node {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the start of the node object lets the fragment adapter read all of its
      // fields from the beginning, including __typename again.
      reader.rewind()
      // The fragment is read for every node regardless of __typename, so categoryGraphQL is never
      // null.
      val categoryGraphQL = CategoryGraphQLImpl_ResponseAdapter.CategoryGraphQL.fromJson(reader, customScalarAdapters)
      // The !! throws NullPointerException if the node had no __typename.
      return GetTopCategoriesQuery.Node(
        __typename = __typename!!,
        categoryGraphQL = categoryGraphQL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTopCategoriesQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields go into the same object right after __typename, with no name of their
      // own.
      CategoryGraphQLImpl_ResponseAdapter.CategoryGraphQL.toJson(writer, customScalarAdapters, value.categoryGraphQL)
    }
  }

  object Edge : Adapter<GetTopCategoriesQuery.Edge> {
    val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopCategoriesQuery.Edge {
      var node: GetTopCategoriesQuery.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj(true) wrapper buffers each node object so that Node.fromJson can rewind it.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTopCategoriesQuery.Edge(
        node = node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTopCategoriesQuery.Edge,
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object TopCategoriesOrderedByPosition : Adapter<GetTopCategoriesQuery.TopCategoriesOrderedByPosition> {
    val RESPONSE_NAMES = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTopCategoriesQuery.TopCategoriesOrderedByPosition {
      // This stays null if the edges key never appears, and the !! below then throws.
      var edges0: List<GetTopCategoriesQuery.Edge>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list() wrapper reads a JSON array and decodes each element as an Edge object, so
          // an empty array gives an empty list.
          0 -> edges0 = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTopCategoriesQuery.TopCategoriesOrderedByPosition(
        edges = edges0!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTopCategoriesQuery.TopCategoriesOrderedByPosition,
    ) {
      writer.name("edges")
      // Edges are written as a JSON array in list order, each one wrapped in its own object.
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Data : Adapter<GetTopCategoriesQuery.Data> {
    val RESPONSE_NAMES = listOf("topCategoriesOrderedByPosition")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopCategoriesQuery.Data {
      var topCategoriesOrderedByPosition: GetTopCategoriesQuery.TopCategoriesOrderedByPosition? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj() wrapper opens the nested object before TopCategoriesOrderedByPosition reads
          // its edges, and closes it afterwards.
          0 -> topCategoriesOrderedByPosition =
              TopCategoriesOrderedByPosition.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTopCategoriesQuery.Data(
        topCategoriesOrderedByPosition = topCategoriesOrderedByPosition!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTopCategoriesQuery.Data,
    ) {
      writer.name("topCategoriesOrderedByPosition")
      // The same obj() wrapping as in fromJson is used here, so the written JSON nests exactly as
      // the read JSON did.
      TopCategoriesOrderedByPosition.obj().toJson(writer, customScalarAdapters,
          value.topCategoriesOrderedByPosition)
    }
  }
}
