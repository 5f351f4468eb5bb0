/*
 * Maps the unfollowUser mutation result between JSON and UnfollowSellerMutation.Data.
 * Data.fromJson reads the unfollowUser key and hands its object to UnfollowUser via obj(), which
 * handles the object's braces. UnfollowUser reads the boolean ok from that object. toJson mirrors
 * this, emitting each name and then its value.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.UnfollowSellerMutation

object UnfollowSellerMutation_ResponseAdapter {
  object Data : Adapter<UnfollowSellerMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "unfollowUser"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnfollowSellerMutation.Data {
      var _unfollowUser: UnfollowSellerMutation.UnfollowUser? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unfollowUser = UnfollowUser.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnfollowSellerMutation.Data(
        unfollowUser = _unfollowUser!!
      )
    }

    /**
     * Writes only a name and its value and opens no object of its own, so the surrounding object
     * must already be open on the writer.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnfollowSellerMutation.Data,
    ) {
      writer.name("unfollowUser")
      UnfollowUser.obj().toJson(writer, customScalarAdapters, value.unfollowUser)
    }
  }

  object UnfollowUser : Adapter<UnfollowSellerMutation.UnfollowUser> {
    val RESPONSE_NAMES: List<String> = listOf(
        "ok"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnfollowSellerMutation.UnfollowUser {
      // Stays null until the ok key is read; a response without ok makes the !! below throw.
      var _ok: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnfollowSellerMutation.UnfollowUser(
        ok = _ok!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnfollowSellerMutation.UnfollowUser,
    ) {
      // The key written here must match the entry in RESPONSE_NAMES so that fromJson can read it
      // back.
      writer.name("ok")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
  }
}
