/*
 * Writes the input variable of CreateIdealPaymentMethodMutation through the
 * CreateIdealPaymentMethodOnStripeInput input adapter; reading is unsupported.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.CreateIdealPaymentMethodMutation
import video.joinbits.type.adapter.CreateIdealPaymentMethodOnStripeInput_InputAdapter

object CreateIdealPaymentMethodMutation_VariablesAdapter : Adapter<CreateIdealPaymentMethodMutation> {
  /**
   * Throws IllegalStateException every time, because these variables go only to the server.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateIdealPaymentMethodMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateIdealPaymentMethodMutation,
  ) {
    // Adds the input key to the caller's already open variables object; obj() makes the input
    // adapter emit a complete nested object as its value.
    writer.name("input")
    CreateIdealPaymentMethodOnStripeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
