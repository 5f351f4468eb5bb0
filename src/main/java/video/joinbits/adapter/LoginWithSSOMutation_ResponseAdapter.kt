/*
 * Converts between the JSON response of LoginWithSSOMutation and LoginWithSSOMutation.Data.
 * Parsing starts in Data, which looks only for "loginWithSso" and passes the nested object to the
 * LoginWithSso adapter through obj(), which begins and ends that object. LoginWithSso collects
 * token and refreshToken as strings and tokenExpiresAt as a Joda DateTime, accepting them in any
 * order. Serialisation follows the same path in reverse, with Data writing the field name and the
 * nested adapter writing its fields.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import video.joinbits.LoginWithSSOMutation
import video.joinbits.core.network.graphql.DateTimeAdapter

object LoginWithSSOMutation_ResponseAdapter {
  public object Data : Adapter<LoginWithSSOMutation.Data> {
    /**
     * The when below relies on "loginWithSso" being at index 0 of this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("loginWithSso")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithSSOMutation.Data {
      var loginWithSso: LoginWithSSOMutation.LoginWithSso? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> loginWithSso = LoginWithSso.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "loginWithSso" leaves the local null, so !! throws rather than producing a Data.
      return LoginWithSSOMutation.Data(
        loginWithSso = loginWithSso!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginWithSSOMutation.Data) {
      writer.name("loginWithSso")
      LoginWithSso.obj().toJson(writer, customScalarAdapters, value.loginWithSso)
    }
  }

  public object LoginWithSso : Adapter<LoginWithSSOMutation.LoginWithSso> {
    /**
     * The order matches LoginMutation's adapter: 0 is token, 1 is refreshToken and 2 is
     * tokenExpiresAt, which the when below depends on.
     */
    val RESPONSE_NAMES: List<String> = listOf("token", "refreshToken", "tokenExpiresAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithSSOMutation.LoginWithSso {
      var token: String? = null
      var refreshToken: String? = null
      var tokenExpiresAt: DateTime? = null

      // Any value outside 0–2 ends the loop, so completion depends on selectName signalling the
      // end of the object with such a value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> tokenExpiresAt = DateTimeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Requires all three fields; a response without, for example, "refreshToken" throws
      // NullPointerException here.
      return LoginWithSSOMutation.LoginWithSso(
        token = token!!,
        refreshToken = refreshToken!!,
        tokenExpiresAt = tokenExpiresAt!!
      )
    }

    /**
     * Emits name and value pairs without braces; Data.toJson's obj() wrapper opens and closes the
     * object around them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginWithSSOMutation.LoginWithSso) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("refreshToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
      writer.name("tokenExpiresAt")
      DateTimeAdapter.toJson(writer, customScalarAdapters, value.tokenExpiresAt)
    }
  }
}
