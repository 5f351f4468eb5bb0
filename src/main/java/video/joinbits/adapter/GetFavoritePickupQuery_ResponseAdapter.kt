/*
 * Converts the JSON response of GetFavoritePickupQuery to and from Kotlin objects. Data holds one
 * required node, and the node adapter reads its __typename before deciding whether to parse the
 * UserFavoritePickupGraphQL fragment. The fragment is parsed only when the type condition on User
 * matches, by rewinding the buffered node object and reading it again; otherwise that field stays
 * null. Writing mirrors this, emitting __typename and then the fragment's fields only when they
 * are present.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import video.joinbits.GetFavoritePickupQuery
import video.joinbits.fragment.UserFavoritePickupGraphQL
import video.joinbits.fragment.UserFavoritePickupGraphQLImpl_ResponseAdapter

public object GetFavoritePickupQuery_ResponseAdapter {
  public object Data : Adapter<GetFavoritePickupQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFavoritePickupQuery.Data {
      var _node: GetFavoritePickupQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node so Node.fromJson can rewind it after reading __typename; a
          // missing node fails at the !! below.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFavoritePickupQuery.Data(
        node = _node!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFavoritePickupQuery.Data,
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<GetFavoritePickupQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFavoritePickupQuery.Node {
      // Stays null unless the User type condition below matches.
      var userFavoritePickupGraphQL: UserFavoritePickupGraphQL? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException with this message when the node has no __typename, because
      // the type condition below needs it.
      check(__typename != null) {
        "__typename was not found"
      }

      // possibleTypes("User") builds a condition that is true when __typename is one of its listed
      // types. For example, "User" rewinds and parses the fragment, while any other type leaves it
      // null.
      if (possibleTypes("User").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
      userFavoritePickupGraphQL =
            UserFavoritePickupGraphQLImpl_ResponseAdapter.UserFavoritePickupGraphQL.fromJson(reader,
              customScalarAdapters)
      }

      return GetFavoritePickupQuery.Node(
        __typename = __typename,
        userFavoritePickupGraphQL = userFavoritePickupGraphQL
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFavoritePickupQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing more, so the object holds only __typename, which matches
      // what fromJson builds for non-User nodes.
      if (value.userFavoritePickupGraphQL != null) {
        UserFavoritePickupGraphQLImpl_ResponseAdapter.UserFavoritePickupGraphQL.toJson(writer,
            customScalarAdapters, value.userFavoritePickupGraphQL)
      }

    }
  }
}
