/*
 * Converts the JSON response of GetSeeProfileViewerDataQuery to and from its Kotlin models. Data
 * reads the buffered node object and Node reads its __typename. Only when that names User does
 * Node rewind and read the same object again through OnUser to get the isStaff flag. Writing
 * follows the same chain and puts isStaff beside __typename in one object.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import video.joinbits.GetSeeProfileViewerDataQuery

object GetSeeProfileViewerDataQuery_ResponseAdapter {
  object Data : Adapter<GetSeeProfileViewerDataQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeeProfileViewerDataQuery.Data {
      var node: GetSeeProfileViewerDataQuery.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object, and the rewind in Node.fromJson depends on that
          // buffering for its second pass.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without node throws NullPointerException here.
      return GetSeeProfileViewerDataQuery.Data(
        node = node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeeProfileViewerDataQuery.Data,
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetSeeProfileViewerDataQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeeProfileViewerDataQuery.Node {
      var __typename: String? = null
      var onUser: GetSeeProfileViewerDataQuery.OnUser? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException, since it alone selects the fragment.
      check(__typename != null) { "__typename was not found" }
      if(possibleTypes("User").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Goes back to the first field so OnUser can scan for isStaff even when it came before
        // __typename.
        reader.rewind()
        onUser = OnUser.fromJson(reader, customScalarAdapters)
      }
      // For a node whose __typename is not User, onUser is null.
      return GetSeeProfileViewerDataQuery.Node(
        __typename = __typename,
        onUser = onUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeeProfileViewerDataQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // isStaff is written into the same object, right after __typename.
      if(value.onUser != null) {
        OnUser.toJson(writer, customScalarAdapters, value.onUser)
      }
    }
  }

  object OnUser : Adapter<GetSeeProfileViewerDataQuery.OnUser> {
    val RESPONSE_NAMES: List<String> = listOf("isStaff")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeeProfileViewerDataQuery.OnUser {
      var isStaff: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isStaff = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isStaff is required, so its absence throws NullPointerException at isStaff!!.
      return GetSeeProfileViewerDataQuery.OnUser(
        isStaff = isStaff!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeeProfileViewerDataQuery.OnUser,
    ) {
      writer.name("isStaff")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isStaff)
    }
  }
}
