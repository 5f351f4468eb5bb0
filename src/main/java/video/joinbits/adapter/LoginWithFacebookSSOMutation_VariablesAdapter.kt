/*
 * Writes the accessToken variable of LoginWithFacebookSSOMutation as a single JSON string;
 * fromJson reads nothing and throws instead.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.LoginWithFacebookSSOMutation

object LoginWithFacebookSSOMutation_VariablesAdapter : Adapter<LoginWithFacebookSSOMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithFacebookSSOMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoginWithFacebookSSOMutation,
  ) {
    writer.name("accessToken")
    // StringAdapter takes a non-null String, so value.accessToken must be present; the token is
    // written as a JSON string literal after the key.
    StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
  }
}
