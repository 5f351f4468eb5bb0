/*
 * Serializes an ApplicablePromotionAmountInput to request JSON as two string ids followed by an
 * integer shipping amount. Reading this type is not supported and throws.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.ApplicablePromotionAmountInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object ApplicablePromotionAmountInput_InputAdapter : Adapter<ApplicablePromotionAmountInput> {
  /**
   * Throws IllegalStateException because this adapter has no read path.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicablePromotionAmountInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApplicablePromotionAmountInput,
  ) {
    // Fields come out in the order promotionId, productId, shippingAmount, with no surrounding
    // braces, because the caller owns the enclosing object.
    writer.name("promotionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.promotionId)
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    // IntAdapter writes a JSON number, so a shippingAmount of 500 appears as 500, not "500".
    writer.name("shippingAmount")
    IntAdapter.toJson(writer, customScalarAdapters, value.shippingAmount)
  }
}
