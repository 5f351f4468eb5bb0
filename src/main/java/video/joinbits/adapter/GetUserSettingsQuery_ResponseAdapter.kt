/*
 * Converts the JSON response of GetUserSettingsQuery to and from its Kotlin model, with one
 * adapter object per nested model type. Data reads the "node" field through a buffered Node
 * adapter. Node reads __typename first, and only when it matches "User" does it rewind the
 * buffered object and pass it to OnUser. OnUser reads its scalar fields, then rewinds again so the
 * avatar cosmetics fragment adapter can read the same object. Writing follows the same nesting and
 * puts the fields of OnUser and of the fragment into the node's own JSON object.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import video.joinbits.GetUserSettingsQuery
import video.joinbits.fragment.AvatarCosmeticsImpl_ResponseAdapter

// Response adapters used by [GetUserSettingsQuery].
public object GetUserSettingsQuery_ResponseAdapter {
  /**
   * Response adapter for [Data].
   *
   * @see [GetUserSettingsQuery.Data]
   */
  public object Data : Adapter<GetUserSettingsQuery.Data> {
    /**
     * selectName matches the field names listed here, and the index of a matched name picks the
     * when branch in fromJson, so the order here must match the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserSettingsQuery.Data {
      var _node: GetUserSettingsQuery.Node? = null
      // Reads names until selectName returns a value that is not an index in RESPONSE_NAMES, which
      // ends the object; if "node" appears again, the later value replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object so Node.fromJson can rewind it and read it a second
          // time for the User fragment.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "node" leaves _node null, so the !! throws NullPointerException.
      return GetUserSettingsQuery.Data(
        node = _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserSettingsQuery.Data,
    ) {
      writer.name("node")
      // The obj wrapper opens and closes the JSON object around the fields that Node writes.
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Response adapter for [Node].
   *
   * @see [GetUserSettingsQuery.Node]
   */
  public object Node : Adapter<GetUserSettingsQuery.Node> {
    /**
     * The first pass selects only __typename; OnUser reads the node's other fields after the
     * rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserSettingsQuery.Node {
      var __typename: String? = null
      var _onUser: GetUserSettingsQuery.OnUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename decides which fragment applies, so if it is missing, parsing stops with
      // IllegalStateException instead of building a Node of unknown type.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // True when __typename is among the inline fragment's possible types, which here is only
      // "User"; for example, "User" parses OnUser, while any other type leaves onUser null.
      if (
        possibleTypes("User").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
            customScalarAdapters.adapterContext, null)
      ) {
        // Rewinds to the start of the buffered object so OnUser sees every field again, including
        // __typename; this relies on the obj(true) buffering done by Data.
        reader.rewind()
        _onUser = OnUser.fromJson(reader, customScalarAdapters)
      }
      return GetUserSettingsQuery.Node(
        __typename = __typename,
        onUser = _onUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserSettingsQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OnUser's fields go into the same JSON object as __typename rather than a nested one,
      // matching how fromJson read them from one object.
      value.onUser?.let { OnUser.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Response adapter for [OnUser].
   *
   * @see [GetUserSettingsQuery.OnUser]
   */
  public object OnUser : Adapter<GetUserSettingsQuery.OnUser> {
    /**
     * Indexes 0 to 8 line up with the when branches in fromJson, so adding a field needs both a
     * name here and a branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "username",
      "firstName",
      "lastName",
      "isEligibleToReferralProgram",
      "email",
      "phoneNumber",
      "avatarWebPUrl",
      "referralCode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserSettingsQuery.OnUser {
      var __typename: String? = null
      var username: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var isEligibleToReferralProgram: Boolean? = null
      var email: String? = null
      var phoneNumber: String? = null
      var avatarWebPUrl: String? = null
      var referralCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          // firstName, lastName, phoneNumber and avatarWebPUrl use the nullable adapter and may
          // stay null in the result; the fields read with StringAdapter and BooleanAdapter are
          // required.
          2 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> isEligibleToReferralProgram =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> avatarWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> referralCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This second rewind of the same buffered object lets the fragment adapter read its own
      // fields from the start, whatever names were consumed above.
      reader.rewind()
      val avatarCosmetics =
          AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.fromJson(reader, customScalarAdapters)
      // Each !! throws NullPointerException when its required field was absent, for example a
      // response without "email".
      return GetUserSettingsQuery.OnUser(
        __typename = __typename!!,
        username = username!!,
        firstName = firstName,
        lastName = lastName,
        isEligibleToReferralProgram = isEligibleToReferralProgram!!,
        email = email!!,
        phoneNumber = phoneNumber,
        avatarWebPUrl = avatarWebPUrl,
        referralCode = referralCode!!,
        avatarCosmetics = avatarCosmetics
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserSettingsQuery.OnUser,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("isEligibleToReferralProgram")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEligibleToReferralProgram)

      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)

      writer.name("avatarWebPUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarWebPUrl)

      writer.name("referralCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.referralCode)

      // The fragment writes its fields into this same object after referralCode.
      AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.toJson(writer, customScalarAdapters, value.avatarCosmetics)
    }
  }
}
