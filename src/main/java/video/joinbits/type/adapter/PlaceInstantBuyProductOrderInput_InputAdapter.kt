/*
 * Writes a PlaceInstantBuyProductOrderInput to request JSON as an integer price, a productId
 * string and, only when set, a nullable promotionId. Deserialization throws.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import video.joinbits.type.PlaceInstantBuyProductOrderInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object PlaceInstantBuyProductOrderInput_InputAdapter : Adapter<PlaceInstantBuyProductOrderInput> {
  /**
   * Throws IllegalStateException, because this input is write-only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaceInstantBuyProductOrderInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlaceInstantBuyProductOrderInput,
  ) {
    writer.name("price")
    IntAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    // Optional.Absent skips the promotionId key entirely, while Optional.Present(null) writes
    // "promotionId":null, so the two cases differ in the JSON.
    if (value.promotionId is Optional.Present) {
      writer.name("promotionId")
      // present() wraps NullableStringAdapter so that it unwraps the Present value. For example,
      // Present("p1") writes "promotionId":"p1".
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.promotionId)
    }
  }
}
