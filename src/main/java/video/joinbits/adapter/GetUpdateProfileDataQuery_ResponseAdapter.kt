/*
 * Converts the profile-update query's JSON response into generated model objects and back. Data
 * reads the required node through a buffered wrapper. Node reads only __typename and, when it
 * matches User, rewinds and passes the same object to OnUser. OnUser reads its scalar fields, then
 * rewinds again so the AvatarCosmetics fragment adapter can read its own fields from that object.
 * Every rewind relies on the buffering Data sets up, and writing follows the same nesting, with
 * fragment fields placed in the enclosing object.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import video.joinbits.GetUpdateProfileDataQuery
import video.joinbits.fragment.AvatarCosmetics
import video.joinbits.fragment.AvatarCosmeticsImpl_ResponseAdapter

public object GetUpdateProfileDataQuery_ResponseAdapter {
  public object Data : Adapter<GetUpdateProfileDataQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpdateProfileDataQuery.Data {
      var node: GetUpdateProfileDataQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole node object, so Node and OnUser can call rewind() and read
          // it more than once.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // node!! throws a NullPointerException if the response had no node field.
      return GetUpdateProfileDataQuery.Data(
        node = node!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUpdateProfileDataQuery.Data,
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<GetUpdateProfileDataQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpdateProfileDataQuery.Node {
      var __typename: String? = null
      var onUser: GetUpdateProfileDataQuery.OnUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A node without __typename cannot be classified, so parsing stops here with an
      // IllegalStateException carrying this message.
      check(__typename != null) {
        "__typename was not found"
      }
      // Tests the typename against User: "User" gives true and OnUser is parsed, while any other
      // typename leaves onUser null.
      if(possibleTypes("User").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The loop has already consumed the object's names, so rewind returns to its start and
        // OnUser reads every field from the beginning, __typename included.
        reader.rewind()
        onUser = OnUser.fromJson(reader, customScalarAdapters)
      }
      return GetUpdateProfileDataQuery.Node(
        __typename = __typename,
        onUser = onUser
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUpdateProfileDataQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // onUser is written only when present, and its fields go into the same JSON object as
      // __typename.
      if (value.onUser!= null) {
        OnUser.toJson(writer, customScalarAdapters, value.onUser)
      }
    }
  }

  public object OnUser : Adapter<GetUpdateProfileDataQuery.OnUser> {
    /**
     * A name's position here is the index selectName returns, so firstName at position 3 lands in
     * the case 3 branch; reordering this list means renumbering the when cases.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "username",
        "firstName",
        "lastName",
        "email",
        "biography",
        "avatarWebPUrl",
        "coverWebPUrl"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpdateProfileDataQuery.OnUser {
      var __typename: String? = null
      var id: String? = null
      var username: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var email: String? = null
      var biography: String? = null
      var avatarWebPUrl: String? = null
      var coverWebPUrl: String? = null
      var avatarCosmetics: AvatarCosmetics? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          // firstName, lastName, biography and both URLs use the nullable adapter, so a JSON null
          // or a missing key leaves them null, while the StringAdapter fields must be present.
          3 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> biography = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> avatarWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> coverWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are not in RESPONSE_NAMES, so the fragment adapter rereads the
      // object from its start; this needs the buffered reader set up by Data.
      reader.rewind()
      avatarCosmetics = AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.fromJson(reader, customScalarAdapters)
      // Each !! throws a NullPointerException when __typename, id, username or email was absent
      // from the JSON object.
      return GetUpdateProfileDataQuery.OnUser(
        __typename = __typename!!,
        id = id!!,
        username = username!!,
        firstName = firstName,
        lastName = lastName,
        email = email!!,
        biography = biography,
        avatarWebPUrl = avatarWebPUrl,
        coverWebPUrl = coverWebPUrl,
        avatarCosmetics = avatarCosmetics
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUpdateProfileDataQuery.OnUser,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("biography")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.biography)
      writer.name("avatarWebPUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarWebPUrl)
      writer.name("coverWebPUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverWebPUrl)
      // No name is written before the fragment, so its fields join this same JSON object rather
      // than a nested one.
      AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.toJson(writer, customScalarAdapters, value.avatarCosmetics)
    }
  }
}
