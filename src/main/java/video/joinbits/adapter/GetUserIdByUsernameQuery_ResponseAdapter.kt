/*
 * Converts the user-id-by-username query's JSON response into generated models and back. Data
 * reads the required getUserIdByUsername object through an unbuffered obj() wrapper. That is
 * enough because GetUserIdByUsername reads its single id field in one pass and never rewinds.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.GetUserIdByUsernameQuery

public object GetUserIdByUsernameQuery_ResponseAdapter {
  public object Data : Adapter<GetUserIdByUsernameQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getUserIdByUsername")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserIdByUsernameQuery.Data {
      var getUserIdByUsername: GetUserIdByUsernameQuery.GetUserIdByUsername? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested JSON object before GetUserIdByUsername reads it and closes it
          // afterwards.
          0 -> getUserIdByUsername =
              GetUserIdByUsername.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException when the response lacks getUserIdByUsername, although the id
      // inside it may still be null.
      return GetUserIdByUsernameQuery.Data(
        getUserIdByUsername = getUserIdByUsername!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserIdByUsernameQuery.Data,
    ) {
      writer.name("getUserIdByUsername")
      // Uses the same unbuffered obj() wrapper as fromJson, which writes the enclosing braces
      // around the id field.
      GetUserIdByUsername.obj().toJson(writer, customScalarAdapters,
          value.getUserIdByUsername)
    }
  }

  public object GetUserIdByUsername : Adapter<GetUserIdByUsernameQuery.GetUserIdByUsername> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserIdByUsernameQuery.GetUserIdByUsername {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the nullable adapter, so a JSON null or a missing id key both produce
          // id = null rather than an exception.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserIdByUsernameQuery.GetUserIdByUsername(
        id = id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserIdByUsernameQuery.GetUserIdByUsername,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
