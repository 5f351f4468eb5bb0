/*
 * Writes the "input" variable of GetPromotionAmountForProductQuery by delegating value.input to
 * the ApplicablePromotionAmountInput input-object adapter. fromJson throws IllegalStateException.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.GetPromotionAmountForProductQuery
import video.joinbits.type.adapter.ApplicablePromotionAmountInput_InputAdapter

object GetPromotionAmountForProductQuery_VariablesAdapter : Adapter<GetPromotionAmountForProductQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPromotionAmountForProductQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPromotionAmountForProductQuery,
  ) {
    writer.name("input")
    // obj() surrounds the wrapped adapter's output with its own begin-object and end-object calls.
    // Without it, the input's fields would be written with no enclosing braces after the "input"
    // name.
    ApplicablePromotionAmountInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
