/*
 * Reads the JSON response of LoginWithFacebookSSOMutation into LoginWithFacebookSSOMutation.Data
 * and writes it back out. Data matches only "loginWithFacebookSso" and passes the nested object to
 * the LoginWithFacebookSso adapter, which obj() wraps so that it sees only the fields inside the
 * braces. That adapter fills two strings through StringAdapter and a Joda DateTime through
 * DateTimeAdapter, in whatever order the reader supplies them. Its field order is token,
 * tokenExpiresAt, refreshToken, which differs from the neighbouring login adapters, so the numeric
 * branch indices mean different fields there.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import video.joinbits.LoginWithFacebookSSOMutation
import video.joinbits.core.network.graphql.DateTimeAdapter

object LoginWithFacebookSSOMutation_ResponseAdapter {
  public object Data : Adapter<LoginWithFacebookSSOMutation.Data> {
    /**
     * Position 0 is the only name the loop below acts on.
     */
    val RESPONSE_NAMES: List<String> = listOf("loginWithFacebookSso")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithFacebookSSOMutation.Data {
      var loginWithFacebookSso: LoginWithFacebookSSOMutation.LoginWithFacebookSso? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> loginWithFacebookSso = LoginWithFacebookSso.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException through !! when the response lacks "loginWithFacebookSso".
      return LoginWithFacebookSSOMutation.Data(
        loginWithFacebookSso = loginWithFacebookSso!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginWithFacebookSSOMutation.Data) {
      writer.name("loginWithFacebookSso")
      LoginWithFacebookSso.obj().toJson(writer, customScalarAdapters, value.loginWithFacebookSso)
    }
  }

  public object LoginWithFacebookSso : Adapter<LoginWithFacebookSSOMutation.LoginWithFacebookSso> {
    /**
     * Here selectName returns 1 for "tokenExpiresAt" and 2 for "refreshToken"; for example,
     * reading "refreshToken" takes branch 2, not branch 1 as it would in the other login adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("token", "tokenExpiresAt", "refreshToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithFacebookSSOMutation.LoginWithFacebookSso {
      var token: String? = null
      var tokenExpiresAt: DateTime? = null
      var refreshToken: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          // Branch 1 must stay on DateTimeAdapter, because this position holds the timestamp
          // rather than a string.
          1 -> tokenExpiresAt = DateTimeAdapter.fromJson(reader, customScalarAdapters)
          2 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each field must have been seen at least once, or !! throws; when a name repeats, its last
      // value is the one stored.
      return LoginWithFacebookSSOMutation.LoginWithFacebookSso(
        token = token!!,
        tokenExpiresAt = tokenExpiresAt!!,
        refreshToken = refreshToken!!
      )
    }

    /**
     * Writes fields in the same order as RESPONSE_NAMES, token, tokenExpiresAt, refreshToken, with
     * no object delimiters; those come from obj() in Data.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginWithFacebookSSOMutation.LoginWithFacebookSso) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("tokenExpiresAt")
      DateTimeAdapter.toJson(writer, customScalarAdapters, value.tokenExpiresAt)
      writer.name("refreshToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }
}
