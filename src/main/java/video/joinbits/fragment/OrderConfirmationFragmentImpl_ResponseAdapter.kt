/*
 * Reads and writes the order confirmation fragment as JSON. fromJson matches keys against
 * RESPONSE_NAMES and stores each value by its index until no listed key matches, then builds the
 * fragment. toJson writes both keys back in the same order.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import video.joinbits.type.PaymentType
import video.joinbits.type.adapter.PaymentType_ResponseAdapter

object OrderConfirmationFragmentImpl_ResponseAdapter {
  object OrderConfirmationFragment : Adapter<video.joinbits.fragment.OrderConfirmationFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
        "paymentType",
        "paymentIntentClientSecret"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.OrderConfirmationFragment  {
      var __paymentType: PaymentType? = null
      var __paymentIntentClientSecret: String? = null
      // Both fields are optional, so a missing key leaves its local null and no check is needed
      // before construction.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() wraps the enum adapter so that a JSON null yields null instead of being
          // handed to it.
          0 -> __paymentType = PaymentType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> __paymentIntentClientSecret = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return video.joinbits.fragment.OrderConfirmationFragment(__paymentType, __paymentIntentClientSecret)
    }
    /**
     * Writes both keys even when their values are null, producing explicit JSON nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: video.joinbits.fragment.OrderConfirmationFragment) {
      writer.name("paymentType")
      PaymentType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.paymentType)
      writer.name("paymentIntentClientSecret")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentIntentClientSecret)
    }
  }
}
