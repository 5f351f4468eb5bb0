/*
 * Converts the JSON response of the categories query to and from its Kotlin model. Data holds
 * categoriesOrderedByPosition, which holds a list of Edge objects and a totalCount, and each Edge
 * holds a Node and a cursor. Every field here is required, so none of these adapters uses
 * nullable(), and any missing value fails at a !!. Node reads its object twice: once for
 * __typename and then, after rewinding, through the shared CategoryGraphQL fragment adapter, which
 * is why Edge reads it buffered. Writing mirrors the read path.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier", "UNUSED_VARIABLE", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_PARAMETER", "DEPRECATION")

package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import video.joinbits.GetCategoriesQuery
import video.joinbits.fragment.CategoryGraphQLImpl_ResponseAdapter

object GetCategoriesQuery_ResponseAdapter {
  object Data : Adapter<GetCategoriesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "categoriesOrderedByPosition"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoriesQuery.Data {
      var categoriesOrderedByPosition_: GetCategoriesQuery.CategoriesOrderedByPosition? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() here. An absent key leaves the variable null, so the !! below
          // throws instead of yielding an empty Data.
          0 -> categoriesOrderedByPosition_ =
              CategoriesOrderedByPosition.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCategoriesQuery.Data(
          categoriesOrderedByPosition = categoriesOrderedByPosition_!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCategoriesQuery.Data
    ) {
      writer.name("categoriesOrderedByPosition")
      CategoriesOrderedByPosition.obj().toJson(writer, customScalarAdapters,
          value.categoriesOrderedByPosition)
    }
  }

  object CategoriesOrderedByPosition : Adapter<GetCategoriesQuery.CategoriesOrderedByPosition> {
    val RESPONSE_NAMES: List<String> = listOf(
        "edges",
        "totalCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoriesQuery.CategoriesOrderedByPosition {
      var edges_: List<GetCategoriesQuery.Edge>? = null
      var totalCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies Edge.obj() to each element in array order. An
          // empty array gives an empty list, which passes the !! check.
          0 -> edges_ =
              Edge.obj().list().fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // totalCount is taken from the JSON and not counted from edges, so the two can differ; for
      // example, a page with 2 edges and a totalCount of 10 is built as is.
      return GetCategoriesQuery.CategoriesOrderedByPosition(
          edges = edges_!!,
          totalCount = totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCategoriesQuery.CategoriesOrderedByPosition
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)

      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Edge : Adapter<GetCategoriesQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf(
        "node",
        "cursor"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoriesQuery.Edge {
      var node: GetCategoriesQuery.Node? = null
      var cursor: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the node object buffered, and that buffering is what lets
          // Node.fromJson call rewind and read the same object a second time.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // node and cursor are both required. An edge missing either one makes the whole edges list
      // fail at !!.
      return GetCategoriesQuery.Edge(
          node = node!!,
          cursor = cursor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCategoriesQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)

      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }
  }

  object Node : Adapter<GetCategoriesQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoriesQuery.Node {
      var __typename: String? = null
      // This first pass only picks out __typename. Every other field of the node is read in the
      // second pass.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the buffered node object, so the fragment adapter
      // reads the object from its beginning.
      reader.rewind()
      val categoryGraphQL =
          CategoryGraphQLImpl_ResponseAdapter.CategoryGraphQL.fromJson(reader, customScalarAdapters)
      // __typename is required, and categoryGraphQL holds whatever the fragment adapter built from
      // the same object.
      return GetCategoriesQuery.Node(
          __typename = __typename!!,
          categoryGraphQL = categoryGraphQL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCategoriesQuery.Node
    ) {
      // __typename is written first. The fragment adapter is then called directly rather than
      // through obj(), so no nested object is opened for it here; its output goes into the node
      // object that obj(true) opened in Edge.toJson.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CategoryGraphQLImpl_ResponseAdapter.CategoryGraphQL.toJson(writer, customScalarAdapters,
          value.categoryGraphQL)
    }
  }
}
