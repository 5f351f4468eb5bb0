/*
 * Converts the JSON response of the username search query to and from its Kotlin model, nested as
 * Data, then SearchSellersByUsername with a total count and a list of Edge, then one Node per
 * edge. Each level's fromJson matches keys by their index in RESPONSE_NAMES, fills one nullable
 * local per key and builds the model once the loop ends. toJson writes the same keys in list
 * order. Node reads its six scalar fields, then rewinds the buffered object so the AvatarCosmetics
 * fragment adapter can read it again; when writing, the fragment's fields are appended to that
 * same object.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import video.joinbits.SearchUsersByUsernameQuery
import video.joinbits.fragment.AvatarCosmeticsImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RedundantLambdaArrow", "RedundantVisibilityModifier", "SpellCheckingInspection", "USELESS_CAST")
object SearchUsersByUsernameQuery_ResponseAdapter {
  object Data : Adapter<SearchUsersByUsernameQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("searchSellersByUsername")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SearchUsersByUsernameQuery.Data {
      var _searchSellersByUsername: SearchUsersByUsernameQuery.SearchSellersByUsername? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This field is filled only when selectName returns 0; any other result ends the loop.
          0 -> _searchSellersByUsername = SearchSellersByUsername.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without searchSellersByUsername throws here at the !!, before any model is
      // built.
      return SearchUsersByUsernameQuery.Data(
        searchSellersByUsername = _searchSellersByUsername!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchUsersByUsernameQuery.Data
    ) {
      writer.name("searchSellersByUsername")
      SearchSellersByUsername.obj().toJson(writer, customScalarAdapters, value.searchSellersByUsername)
    }
  }

  object SearchSellersByUsername : Adapter<SearchUsersByUsernameQuery.SearchSellersByUsername> {
    val RESPONSE_NAMES: List<String> = listOf("totalCount", "edges")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SearchUsersByUsernameQuery.SearchSellersByUsername {
      var _totalCount: Int? = null
      var _edges: List<SearchUsersByUsernameQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Each array element becomes one Edge, and the list keeps the array's order.
          1 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchUsersByUsernameQuery.SearchSellersByUsername(
        totalCount = _totalCount!!,
        edges = _edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchUsersByUsernameQuery.SearchSellersByUsername
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<SearchUsersByUsernameQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SearchUsersByUsernameQuery.Edge {
      var _node: SearchUsersByUsernameQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering the node with obj(true) lets Node.fromJson rewind it and replay it for the
          // fragment adapter.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchUsersByUsernameQuery.Edge(
        node = _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchUsersByUsernameQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<SearchUsersByUsernameQuery.Node> {
    /**
     * avatarWebPUrl, at index 3, is the only key here read with a nullable adapter, so it alone
     * may be missing or null without failing the parse.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "username", "avatarWebPUrl", "isInfluencer", "isSeller")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SearchUsersByUsernameQuery.Node {
      var __typename: String? = null
      var _id: String? = null
      var _username: String? = null
      var _avatarWebPUrl: String? = null
      var _isInfluencer: Boolean? = null
      var _isSeller: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null here yields a null string rather than an error, and a missing key leaves
          // the local at null.
          3 -> _avatarWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isInfluencer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isSeller = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // the fragment adapter reads the same object again from its start
      reader.rewind()
      // The fragment adapter sees the whole node again, including the keys already read above, and
      // reads its own keys from it.
      val _avatarCosmetics = AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.fromJson(reader, customScalarAdapters)

      // Every field except avatarWebPUrl must have been present; for example, a node lacking
      // isSeller throws at _isSeller!! even if all the other five keys were read.
      return SearchUsersByUsernameQuery.Node(
        __typename = __typename!!,
        id = _id!!,
        username = _username!!,
        avatarWebPUrl = _avatarWebPUrl,
        isInfluencer = _isInfluencer!!,
        isSeller = _isSeller!!,
        avatarCosmetics = _avatarCosmetics
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchUsersByUsernameQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("avatarWebPUrl")
      // When avatarWebPUrl is null, a JSON null is written, so the key still appears in the
      // output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarWebPUrl)
      writer.name("isInfluencer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isInfluencer)
      writer.name("isSeller")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSeller)

      // The fragment's fields follow isSeller inside the same object and have no key of their own.
      AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.toJson(writer, customScalarAdapters, value.avatarCosmetics)
    }
  }
}
