/*
 * Serializes the input variable of CreateBancontactPaymentMethodMutation using the
 * CreateBancontactPaymentMethodOnStripeInput input adapter; parsing is refused.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.CreateBancontactPaymentMethodMutation
import video.joinbits.type.adapter.CreateBancontactPaymentMethodOnStripeInput_InputAdapter

object CreateBancontactPaymentMethodMutation_VariablesAdapter : Adapter<CreateBancontactPaymentMethodMutation> {
  /**
   * Always throws IllegalStateException, because this type only appears on the outgoing side.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBancontactPaymentMethodMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateBancontactPaymentMethodMutation,
  ) {
    // Writes input into the object the caller has begun; obj() wraps the input adapter so the
    // payment details become a nested object.
    writer.name("input")
    CreateBancontactPaymentMethodOnStripeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
