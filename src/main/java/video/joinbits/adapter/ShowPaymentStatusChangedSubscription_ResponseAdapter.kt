/*
 * Turns the JSON payload of a subscription that reports a change in an order's payment status into
 * typed objects, and serializes them back. The root field is read by Data, whose object holds an
 * order. Order collects __typename and product, then rewinds so that the payment-status fragment
 * adapter can read the same order object a second time. Product decodes the product type enum.
 * Order is always wrapped with obj(true), because the rewind inside it only works on a buffered
 * object. In toJson, each field is written in the same order that fromJson lists it.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.fragment.OrderPaymentStatusFragmentImpl_ResponseAdapter
import video.joinbits.type.ProductType
import video.joinbits.type.adapter.ProductType_ResponseAdapter

// @formatter:off
@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UnusedImport", "unused", "REDUNDANT_PROJECTION", "DEPRECATION")
public object ShowPaymentStatusChangedSubscription_ResponseAdapter {
  public object Data : Adapter<video.joinbits.ShowPaymentStatusChangedSubscription.Data> {
    /**
     * selectName returns index 0 for this name; that index is the only case the when below
     * handles.
     */
    public val RESPONSE_NAMES: List<String> = listOf("orderPaymentStatusChangedInShowForCustomer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.ShowPaymentStatusChangedSubscription.Data {
      var _orderPaymentStatusChangedInShowForCustomer: video.joinbits.ShowPaymentStatusChangedSubscription.OrderPaymentStatusChangedInShowForCustomer? = null

      // Each pass consumes one listed field. Any other result from selectName ends the loop, and
      // the object has then been read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _orderPaymentStatusChangedInShowForCustomer = OrderPaymentStatusChangedInShowForCustomer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A payload without this root field, or with it set to null, makes !! throw here.
      return video.joinbits.ShowPaymentStatusChangedSubscription.Data(
        orderPaymentStatusChangedInShowForCustomer = _orderPaymentStatusChangedInShowForCustomer!!,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.ShowPaymentStatusChangedSubscription.Data,
    ) {
      writer.name("orderPaymentStatusChangedInShowForCustomer")
      // The obj() wrapper emits the enclosing braces for the nested status object.
      OrderPaymentStatusChangedInShowForCustomer.obj().toJson(writer, customScalarAdapters,
          value.orderPaymentStatusChangedInShowForCustomer)
    }
  }

  public object Order : Adapter<video.joinbits.ShowPaymentStatusChangedSubscription.Order> {
    /**
     * The indexes match the branches below: 0 is __typename and 1 is product.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "product")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.ShowPaymentStatusChangedSubscription.Order {
      var __typename: String? = null
      var _product: video.joinbits.ShowPaymentStatusChangedSubscription.Product? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _product = Product.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read from the start of the same object
      reader.rewind()
      // After the rewind, the fragment adapter starts again at the first field of the order
      // object, so it can read fields the loop above has already passed.
      val _orderPaymentStatusFragment = OrderPaymentStatusFragmentImpl_ResponseAdapter.OrderPaymentStatusFragment.fromJson(reader, customScalarAdapters)

      // The order is built only after both passes. A missing __typename or product still throws
      // through !!, after the fragment has been read.
      return video.joinbits.ShowPaymentStatusChangedSubscription.Order(
        __typename = __typename!!,
        product = _product!!,
        orderPaymentStatusFragment = _orderPaymentStatusFragment,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.ShowPaymentStatusChangedSubscription.Order,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)
      // No name is written for the fragment; its fields land inside the order object that is
      // already open, which matches the rewind-based read.
      OrderPaymentStatusFragmentImpl_ResponseAdapter.OrderPaymentStatusFragment.toJson(writer, customScalarAdapters,
          value.orderPaymentStatusFragment)
    }
  }

  public object OrderPaymentStatusChangedInShowForCustomer :
      Adapter<video.joinbits.ShowPaymentStatusChangedSubscription.OrderPaymentStatusChangedInShowForCustomer> {
    public val RESPONSE_NAMES: List<String> = listOf("order")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.ShowPaymentStatusChangedSubscription.OrderPaymentStatusChangedInShowForCustomer {
      var _order: video.joinbits.ShowPaymentStatusChangedSubscription.Order? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered obj(true) wrapper is required here because Order.fromJson rewinds the
          // object it is given.
          0 -> _order = Order.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return video.joinbits.ShowPaymentStatusChangedSubscription.OrderPaymentStatusChangedInShowForCustomer(
        order = _order!!,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.ShowPaymentStatusChangedSubscription.OrderPaymentStatusChangedInShowForCustomer,
    ) {
      writer.name("order")
      Order.obj(true).toJson(writer, customScalarAdapters, value.order)
    }
  }

  public object Product : Adapter<video.joinbits.ShowPaymentStatusChangedSubscription.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.ShowPaymentStatusChangedSubscription.Product {
      var _type: ProductType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ProductType_ResponseAdapter decides how the string becomes a ProductType.
          0 -> _type = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If type is missing or null, !! throws.
      return video.joinbits.ShowPaymentStatusChangedSubscription.Product(
        type = _type!!,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.ShowPaymentStatusChangedSubscription.Product,
    ) {
      writer.name("type")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
