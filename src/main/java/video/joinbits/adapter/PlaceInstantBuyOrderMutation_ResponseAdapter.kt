/*
 * Converts the JSON response of the instant-buy order mutation to and from the nested
 * PlaceInstantBuyOrderMutation types, with one Adapter object for each level. Data reads
 * placeInstantBuyProductOrder and passes that nested object to PlaceInstantBuyProductOrder. That
 * adapter passes its order key on to Order, which reads the leaf fields with string and enum
 * adapters. Each nested call goes through obj(), which opens and closes the JSON object around the
 * inner adapter, so the inner fromJson and toJson only handle field names and values. Writing
 * follows the same path, with keys in a fixed order.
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
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import video.joinbits.PlaceInstantBuyOrderMutation
import video.joinbits.type.OrderPaymentStatus
import video.joinbits.type.PaymentType
import video.joinbits.type.adapter.OrderPaymentStatus_ResponseAdapter
import video.joinbits.type.adapter.PaymentType_ResponseAdapter

object PlaceInstantBuyOrderMutation_ResponseAdapter {
  /**
   * @see [PlaceInstantBuyOrderMutation.Data]
   */
  object Data : Adapter<PlaceInstantBuyOrderMutation.Data> {
    /**
     * selectName returns an index into this list, so when branch 0 must stay matched to the first
     * entry.
     */
    val RESPONSE_NAMES: List<String> = listOf("placeInstantBuyProductOrder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaceInstantBuyOrderMutation.Data {
      var placeInstantBuyProductOrder: PlaceInstantBuyOrderMutation.PlaceInstantBuyProductOrder? =
          null
      // Each pass reads one listed key. Any result without a branch ends the loop, for example the
      // end of the object. If a key appears twice, its last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              placeInstantBuyProductOrder =
                  PlaceInstantBuyProductOrder.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If placeInstantBuyProductOrder never appeared, the local is still null and !! throws
      // NullPointerException rather than building a partial Data.
      return PlaceInstantBuyOrderMutation.Data(
        placeInstantBuyProductOrder = placeInstantBuyProductOrder!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaceInstantBuyOrderMutation.Data,
    ) {
      // Only the field name and value are written here. The surrounding braces come from the
      // caller, such as the obj() wrapper used for nested levels.
      writer.name("placeInstantBuyProductOrder")
      PlaceInstantBuyProductOrder.obj().toJson(writer, customScalarAdapters,
          value.placeInstantBuyProductOrder)
    }
  }

  /**
   * @see [PlaceInstantBuyOrderMutation.PlaceInstantBuyProductOrder]
   */
  object PlaceInstantBuyProductOrder : Adapter<PlaceInstantBuyOrderMutation.PlaceInstantBuyProductOrder> {
    val RESPONSE_NAMES: List<String> = listOf("order")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaceInstantBuyOrderMutation.PlaceInstantBuyProductOrder {
      var order: PlaceInstantBuyOrderMutation.Order? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"order":{...}}, selectName returns 0 once, obj() consumes the whole nested
          // object, and the next call ends the loop.
          0 -> order = Order.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaceInstantBuyOrderMutation.PlaceInstantBuyProductOrder(
        order = order!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaceInstantBuyOrderMutation.PlaceInstantBuyProductOrder,
    ) {
      writer.name("order")
      Order.obj().toJson(writer, customScalarAdapters, value.order)
    }
  }

  /**
   * @see [PlaceInstantBuyOrderMutation.Order]
   */
  object Order : Adapter<PlaceInstantBuyOrderMutation.Order> {
    /**
     * Indexes are id 0, paymentStatus 1, paymentType 2 and paymentIntentClientSecret 3; they must
     * match the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "paymentStatus", "paymentType",
        "paymentIntentClientSecret")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaceInstantBuyOrderMutation.Order {
      var id: String? = null
      var paymentStatus: OrderPaymentStatus? = null
      var paymentType: PaymentType? = null
      var paymentIntentClientSecret: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> paymentStatus = OrderPaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null instead of passing it to the enum
          // adapter.
          2 -> paymentType = PaymentType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> paymentIntentClientSecret = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id and paymentStatus are required. A body holding just those two keys builds an Order
      // whose paymentType and paymentIntentClientSecret stay null.
      return PlaceInstantBuyOrderMutation.Order(
        id = id!!,
        paymentStatus = paymentStatus!!,
        paymentType = paymentType,
        paymentIntentClientSecret = paymentIntentClientSecret
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaceInstantBuyOrderMutation.Order,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("paymentStatus")
      OrderPaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentStatus)

      // The key is written even when paymentType is null, because the nullable wrapper then emits
      // a JSON null.
      writer.name("paymentType")
      PaymentType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.paymentType)

      writer.name("paymentIntentClientSecret")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.paymentIntentClientSecret)
    }
  }
}
