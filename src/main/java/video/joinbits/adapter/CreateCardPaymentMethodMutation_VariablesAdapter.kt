/*
 * Serializes CreateCardPaymentMethodMutation's input variable as a nested object and never
 * deserializes it.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.CreateCardPaymentMethodMutation
import video.joinbits.type.adapter.CreateCardPaymentMethodInput_InputAdapter

object CreateCardPaymentMethodMutation_VariablesAdapter : Adapter<CreateCardPaymentMethodMutation> {
  /**
   * Throws IllegalStateException for any call, as variables are never read from JSON.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCardPaymentMethodMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateCardPaymentMethodMutation,
  ) {
    // The name input must match the operation's variable;
    // CreateCardPaymentMethodInput_InputAdapter, wrapped by obj(), writes the value with its own
    // braces.
    writer.name("input")
    CreateCardPaymentMethodInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
