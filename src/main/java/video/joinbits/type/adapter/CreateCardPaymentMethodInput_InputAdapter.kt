/*
 * Writes a CreateCardPaymentMethodInput as request JSON with four fields: card number and cvc as
 * strings, expiry year and month as integers. Reading it back throws.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.CreateCardPaymentMethodInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object CreateCardPaymentMethodInput_InputAdapter : Adapter<CreateCardPaymentMethodInput> {
  /**
   * Throws IllegalStateException, because this adapter never deserializes the card input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCardPaymentMethodInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateCardPaymentMethodInput,
  ) {
    // The order is number, expYear, expMonth, cvc. An expMonth of 7 appears unquoted as 7, while
    // number and cvc stay quoted strings, so a cvc such as 012 keeps its leading zero.
    writer.name("number")
    StringAdapter.toJson(writer, customScalarAdapters, value.number)
    writer.name("expYear")
    IntAdapter.toJson(writer, customScalarAdapters, value.expYear)
    writer.name("expMonth")
    IntAdapter.toJson(writer, customScalarAdapters, value.expMonth)
    writer.name("cvc")
    StringAdapter.toJson(writer, customScalarAdapters, value.cvc)
  }
}
