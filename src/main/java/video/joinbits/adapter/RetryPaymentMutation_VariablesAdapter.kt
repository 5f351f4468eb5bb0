/*
 * Serializes RetryPaymentMutation's orderId variable as a JSON string; fromJson throws
 * IllegalStateException instead of reading.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.RetryPaymentMutation

object RetryPaymentMutation_VariablesAdapter : Adapter<RetryPaymentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetryPaymentMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RetryPaymentMutation,
  ) {
    // The caller opens and closes the surrounding object; this method adds exactly one pair, so
    // the complete variables read {"orderId":"…"}.
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
  }
}
