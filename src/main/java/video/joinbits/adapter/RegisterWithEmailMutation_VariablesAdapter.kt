/*
 * Writes RegisterWithEmailMutation's variables, whose single entry is an object-typed email value
 * encoded by RegisterWithEmailInput_InputAdapter; parsing throws.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.RegisterWithEmailMutation
import video.joinbits.type.adapter.RegisterWithEmailInput_InputAdapter

object RegisterWithEmailMutation_VariablesAdapter : Adapter<RegisterWithEmailMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterWithEmailMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterWithEmailMutation,
  ) {
    // Despite the key name, the value here is a full input object wrapped by obj(), not a string,
    // so the JSON is "email":{…} with the delegated fields inside.
    writer.name("email")
    RegisterWithEmailInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.email)
  }
}
