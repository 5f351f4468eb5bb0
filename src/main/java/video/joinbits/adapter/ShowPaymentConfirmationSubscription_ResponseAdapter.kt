/*
 * Converts the JSON payload of a subscription that signals that an order payment needs client-side
 * confirmation into typed objects, and back again. Data reads the single root field, and that
 * field's object holds an order. Order reads its __typename and product, then rewinds and passes
 * the same object to the order-confirmation fragment adapter. Product reads the product type enum.
 * Each fromJson loops over selectName until no listed field remains, and each toJson writes its
 * fields in RESPONSE_NAMES order. Order is reached only through the buffered obj(true) wrapper,
 * which its rewind relies on.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.fragment.OrderConfirmationFragmentImpl_ResponseAdapter
import video.joinbits.type.ProductType
import video.joinbits.type.adapter.ProductType_ResponseAdapter

// @formatter:off
@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UnusedImport", "unused", "REDUNDANT_PROJECTION", "DEPRECATION")
public object ShowPaymentConfirmationSubscription_ResponseAdapter {
  public object Data : Adapter<video.joinbits.ShowPaymentConfirmationSubscription.Data> {
    /**
     * The position of each name in this list is the index selectName returns for it, so the when
     * branches below depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("orderPaymentClientConfirmationRequiredInShowForCustomer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.ShowPaymentConfirmationSubscription.Data {
      var _orderPaymentClientConfirmationRequiredInShowForCustomer: video.joinbits.ShowPaymentConfirmationSubscription.OrderPaymentClientConfirmationRequiredInShowForCustomer? = null

      // The loop runs until selectName returns something other than a listed index. If a field
      // appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _orderPaymentClientConfirmationRequiredInShowForCustomer = OrderPaymentClientConfirmationRequiredInShowForCustomer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws when the root field never appeared or was JSON null, so such a payload fails
      // instead of producing a Data with a missing member.
      return video.joinbits.ShowPaymentConfirmationSubscription.Data(
        orderPaymentClientConfirmationRequiredInShowForCustomer = _orderPaymentClientConfirmationRequiredInShowForCustomer!!,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.ShowPaymentConfirmationSubscription.Data,
    ) {
      writer.name("orderPaymentClientConfirmationRequiredInShowForCustomer")
      // The obj() wrapper opens and closes the nested JSON object around the fields the inner
      // adapter writes.
      OrderPaymentClientConfirmationRequiredInShowForCustomer.obj().toJson(writer, customScalarAdapters,
          value.orderPaymentClientConfirmationRequiredInShowForCustomer)
    }
  }

  public object Order : Adapter<video.joinbits.ShowPaymentConfirmationSubscription.Order> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "product")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.ShowPaymentConfirmationSubscription.Order {
      var __typename: String? = null
      var _product: video.joinbits.ShowPaymentConfirmationSubscription.Product? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _product = Product.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read from the start of the same object
      reader.rewind()
      // Because this runs after rewind, the fragment adapter reads the order object from its
      // start, including the fields the loop above has already consumed, and builds its own value
      // from them.
      val _orderConfirmationFragment = OrderConfirmationFragmentImpl_ResponseAdapter.OrderConfirmationFragment.fromJson(reader, customScalarAdapters)

      // Both __typename and product are required here; if either is missing, !! throws, even
      // though the fragment has already been read.
      return video.joinbits.ShowPaymentConfirmationSubscription.Order(
        __typename = __typename!!,
        product = _product!!,
        orderConfirmationFragment = _orderConfirmationFragment,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.ShowPaymentConfirmationSubscription.Order,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)
      // The fragment's fields are written into this same JSON object without a field name of their
      // own, which mirrors how fromJson reads them back after the rewind.
      OrderConfirmationFragmentImpl_ResponseAdapter.OrderConfirmationFragment.toJson(writer, customScalarAdapters,
          value.orderConfirmationFragment)
    }
  }

  public object OrderPaymentClientConfirmationRequiredInShowForCustomer :
      Adapter<video.joinbits.ShowPaymentConfirmationSubscription.OrderPaymentClientConfirmationRequiredInShowForCustomer>
      {
    public val RESPONSE_NAMES: List<String> = listOf("order")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.ShowPaymentConfirmationSubscription.OrderPaymentClientConfirmationRequiredInShowForCustomer {
      var _order: video.joinbits.ShowPaymentConfirmationSubscription.Order? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj(true) call requests a buffered reader over the order object, which
          // Order.fromJson needs because it calls rewind.
          0 -> _order = Order.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return video.joinbits.ShowPaymentConfirmationSubscription.OrderPaymentClientConfirmationRequiredInShowForCustomer(
        order = _order!!,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.ShowPaymentConfirmationSubscription.OrderPaymentClientConfirmationRequiredInShowForCustomer,
    ) {
      writer.name("order")
      Order.obj(true).toJson(writer, customScalarAdapters, value.order)
    }
  }

  public object Product : Adapter<video.joinbits.ShowPaymentConfirmationSubscription.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.ShowPaymentConfirmationSubscription.Product {
      var _type: ProductType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Parsing the type string into a ProductType value is left to
          // ProductType_ResponseAdapter.
          0 -> _type = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws when type was absent or null.
      return video.joinbits.ShowPaymentConfirmationSubscription.Product(
        type = _type!!,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.ShowPaymentConfirmationSubscription.Product,
    ) {
      writer.name("type")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
