/*
 * Converts the order payment status fragment to and from JSON. fromJson collects the id and
 * payment status by their index in RESPONSE_NAMES and stops at the first result with no branch.
 * toJson writes them back in that order.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.OrderPaymentStatus
import video.joinbits.type.adapter.OrderPaymentStatus_ResponseAdapter

object OrderPaymentStatusFragmentImpl_ResponseAdapter {
  object OrderPaymentStatusFragment : Adapter<video.joinbits.fragment.OrderPaymentStatusFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "paymentStatus"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.OrderPaymentStatusFragment  {
      var __id: String? = null
      var __paymentStatus: OrderPaymentStatus? = null
      while (true) {
        // Index 0 is id and 1 is paymentStatus, matching the list above, and a repeated key
        // overwrites its earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __paymentStatus = OrderPaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a response lacking either key throws NullPointerException
      // here.
      return video.joinbits.fragment.OrderPaymentStatusFragment(__id!!, __paymentStatus!!)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: video.joinbits.fragment.OrderPaymentStatusFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("paymentStatus")
      OrderPaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentStatus)
    }
  }
}
