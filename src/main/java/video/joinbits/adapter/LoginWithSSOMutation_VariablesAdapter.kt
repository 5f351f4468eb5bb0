/*
 * Serializes the idToken variable of LoginWithSSOMutation as JSON; there is no reverse path, since
 * fromJson throws.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.LoginWithSSOMutation

object LoginWithSSOMutation_VariablesAdapter : Adapter<LoginWithSSOMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithSSOMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoginWithSSOMutation,
  ) {
    // Only one key is written, so the enclosing variables object holds exactly the idToken field
    // once the caller closes it.
    writer.name("idToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.idToken)
  }
}
