/*
 * Serializes GetOrderPaymentStatusQuery variables as one required string member, "orderId", into a
 * JSON object the caller has already opened. The read path always throws.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.GetOrderPaymentStatusQuery

object GetOrderPaymentStatusQuery_VariablesAdapter : Adapter<GetOrderPaymentStatusQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrderPaymentStatusQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetOrderPaymentStatusQuery,
  ) {
    // The key has to match the operation's declared variable name character for character, because
    // GraphQL variable names are case-sensitive.
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
  }
}
