/*
 * Maps the FollowSellerMutation JSON response to FollowSellerMutation.Data and back in two levels:
 * Data reads the followUser object through FollowUser, and FollowUser reads the single boolean ok.
 * The obj() wrapper opens and closes the followUser object around FollowUser. Each fromJson loops
 * on selectName, storing a field when the index is 0 and stopping otherwise, and toJson writes the
 * same names in the same order.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.FollowSellerMutation

// Response adapters used by FollowSellerMutation.
//
// @see FollowSellerMutation.Data
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FollowSellerMutation_ResponseAdapter {
  object Data : Adapter<FollowSellerMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "followUser"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowSellerMutation.Data {
      var _followUser: FollowSellerMutation.FollowUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _followUser = FollowUser.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowSellerMutation.Data(
        followUser = _followUser!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowSellerMutation.Data) {
      writer.name("followUser")
      FollowUser.obj().toJson(writer, customScalarAdapters, value.followUser)
    }
  }

  object FollowUser : Adapter<FollowSellerMutation.FollowUser> {
    val RESPONSE_NAMES: List<String> = listOf(
      "ok"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowSellerMutation.FollowUser {
      var _ok: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter reads a JSON boolean into a nullable local, so a missing ok can still
          // be detected when the result is built.
          0 -> _ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response whose followUser has no ok reaches this with _ok null, and the `!!` throws
      // rather than defaulting to false.
      return FollowSellerMutation.FollowUser(
        ok = _ok!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowSellerMutation.FollowUser) {
      writer.name("ok")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
  }
}
