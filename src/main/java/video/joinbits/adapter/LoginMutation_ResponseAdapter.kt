/*
 * Converts the JSON body of LoginMutation to LoginMutation.Data and back, using Apollo's streaming
 * JsonReader and JsonWriter. Data reads the single "login" field and passes its nested object to
 * the Login adapter wrapped in obj(), which opens and closes that JSON object around the call.
 * Login reads three fields: the two strings through StringAdapter and the timestamp through
 * DateTimeAdapter, which yields a Joda DateTime. Both fromJson methods accept fields in any order
 * by storing them in nullable locals, and check that every field arrived only when they build the
 * result.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import video.joinbits.LoginMutation
import video.joinbits.core.network.graphql.DateTimeAdapter

object LoginMutation_ResponseAdapter {
  public object Data : Adapter<LoginMutation.Data> {
    /**
     * selectName returns positions in this list, so index 0 means "login" in the when below;
     * adding or reordering names means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("login")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.Data {
      var login: LoginMutation.Login? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> login = Login.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "login" never arrived, the local is still null and !! throws NullPointerException
      // instead of returning partial data.
      return LoginMutation.Data(
        login = login!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginMutation.Data) {
      writer.name("login")
      Login.obj().toJson(writer, customScalarAdapters, value.login)
    }
  }

  public object Login : Adapter<LoginMutation.Login> {
    /**
     * Index 2 is "tokenExpiresAt" here; for a body such as {"tokenExpiresAt":…,"token":…}, the
     * index-2 branch runs first and then index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("token", "refreshToken", "tokenExpiresAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.Login {
      var token: String? = null
      var refreshToken: String? = null
      var tokenExpiresAt: DateTime? = null

      // If a name appears twice, the later value overwrites the local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> tokenExpiresAt = DateTimeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any of the three fields is absent, its !! fails here, so a Login always has all three
      // values set.
      return LoginMutation.Login(
        token = token!!,
        refreshToken = refreshToken!!,
        tokenExpiresAt = tokenExpiresAt!!
      )
    }

    /**
     * Writes only names and values in list order, with no beginObject or endObject; the obj()
     * wrapper in Data.toJson writes the enclosing braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginMutation.Login) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("refreshToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
      writer.name("tokenExpiresAt")
      DateTimeAdapter.toJson(writer, customScalarAdapters, value.tokenExpiresAt)
    }
  }
}
