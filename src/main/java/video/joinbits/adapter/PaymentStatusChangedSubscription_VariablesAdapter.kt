/*
 * Serializes the orderId variable for PaymentStatusChangedSubscription; the adapter is write-only
 * and fromJson always throws.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.PaymentStatusChangedSubscription

object PaymentStatusChangedSubscription_VariablesAdapter : Adapter<PaymentStatusChangedSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentStatusChangedSubscription =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentStatusChangedSubscription,
  ) {
    // Written into an object the caller has already begun; the string goes out unchanged apart
    // from JSON escaping, so an orderId of abc becomes "orderId":"abc".
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
  }
}
