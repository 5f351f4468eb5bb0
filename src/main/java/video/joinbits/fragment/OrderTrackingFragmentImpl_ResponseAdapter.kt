/*
 * Converts the order tracking fragment to and from JSON. It reads the shipping provider and
 * tracking number by their RESPONSE_NAMES index and writes them back in the same order.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderTrackingFragmentImpl_ResponseAdapter {
  object OrderTrackingFragment : Adapter<video.joinbits.fragment.OrderTrackingFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
        "shippingProvider",
        "trackingNumber"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.OrderTrackingFragment  {
      var __shippingProvider: String? = null
      var __trackingNumber: String? = null
      // Neither field is required, so a response that is missing either key, or carries null for
      // it, leaves that field null, and a duplicated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __shippingProvider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __trackingNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return video.joinbits.fragment.OrderTrackingFragment(__shippingProvider, __trackingNumber)
    }
    /**
     * Both keys are always written, as JSON null when the value is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: video.joinbits.fragment.OrderTrackingFragment) {
      writer.name("shippingProvider")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shippingProvider)
      writer.name("trackingNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingNumber)
    }
  }
}
