/*
 * Reads and writes the JSON response of the max-bid mutation as PlaceMaxBidMutation.Data. Its
 * placePreBidOnProduct object carries one required string, paymentIntentClientSecret. Data handles
 * the outer key and hands the nested object to PlacePreBidOnProduct through obj(), which supplies
 * the object's opening and closing, so the inner adapter deals only with its single field.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_PARAMETER", "ClassName", "USELESS_CAST", "MemberVisibilityCanBePrivate",
    "UNCHECKED_CAST", "DEPRECATION"
)

package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.PlaceMaxBidMutation

object PlaceMaxBidMutation_ResponseAdapter {
  /**
   * @see [PlaceMaxBidMutation.Data]
   */
  object Data : Adapter<PlaceMaxBidMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("placePreBidOnProduct")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaceMaxBidMutation.Data {
      var placePreBidOnProduct: PlaceMaxBidMutation.PlacePreBidOnProduct? = null
      // For {"placePreBidOnProduct":{...}}, selectName returns 0 once, the nested object is
      // consumed, and the next call returns something other than 0, which breaks the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              placePreBidOnProduct =
                  PlacePreBidOnProduct.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without placePreBidOnProduct leaves the local null, so !! throws
      // NullPointerException.
      return PlaceMaxBidMutation.Data(
        placePreBidOnProduct = placePreBidOnProduct!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaceMaxBidMutation.Data,
    ) {
      writer.name("placePreBidOnProduct")
      PlacePreBidOnProduct.obj().toJson(writer, customScalarAdapters,
          value.placePreBidOnProduct)
    }
  }

  /**
   * @see [PlaceMaxBidMutation.PlacePreBidOnProduct]
   */
  object PlacePreBidOnProduct : Adapter<PlaceMaxBidMutation.PlacePreBidOnProduct> {
    val RESPONSE_NAMES: List<String> = listOf("paymentIntentClientSecret")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaceMaxBidMutation.PlacePreBidOnProduct {
      var paymentIntentClientSecret: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used without nullable(), so this field is read as a required non-null
          // string.
          0 -> paymentIntentClientSecret =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, !! throws here instead of returning an object with an empty
      // field.
      return PlaceMaxBidMutation.PlacePreBidOnProduct(
        paymentIntentClientSecret = paymentIntentClientSecret!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaceMaxBidMutation.PlacePreBidOnProduct,
    ) {
      // Writes the key and value without braces; the obj() call in Data.toJson adds them.
      writer.name("paymentIntentClientSecret")
      StringAdapter.toJson(writer, customScalarAdapters, value.paymentIntentClientSecret)
    }
  }
}
