/*
 * Converts the JSON payload of PaymentStatusChangedSubscription to and from Kotlin objects,
 * descending from Data to OrderPaymentStatusChanged to Order to Product. Order carries a fragment:
 * it reads its own __typename and product fields, then rewinds the reader and passes the same
 * object to the OrderPaymentStatusFragment adapter. Rewinding needs a buffered reader, so
 * OrderPaymentStatusChanged wraps Order with obj(true). When writing, the fragment's fields go
 * into the same JSON object as Order's own fields.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.PaymentStatusChangedSubscription
import video.joinbits.fragment.OrderPaymentStatusFragment
import video.joinbits.fragment.OrderPaymentStatusFragmentImpl_ResponseAdapter
import video.joinbits.type.ProductType
import video.joinbits.type.adapter.ProductType_ResponseAdapter

object PaymentStatusChangedSubscription_ResponseAdapter {
  object Data : Adapter<PaymentStatusChangedSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("orderPaymentStatusChanged")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentStatusChangedSubscription.Data {
      var _orderPaymentStatusChanged: PaymentStatusChangedSubscription.OrderPaymentStatusChanged? =
          null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _orderPaymentStatusChanged =
              OrderPaymentStatusChanged.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PaymentStatusChangedSubscription.Data(
        orderPaymentStatusChanged = _orderPaymentStatusChanged!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PaymentStatusChangedSubscription.Data) {
      writer.name("orderPaymentStatusChanged")
      OrderPaymentStatusChanged.obj().toJson(writer, customScalarAdapters,
          value.orderPaymentStatusChanged)
    }
  }

  object OrderPaymentStatusChanged : Adapter<PaymentStatusChangedSubscription.OrderPaymentStatusChanged> {
    val RESPONSE_NAMES: List<String> = listOf("order")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentStatusChangedSubscription.OrderPaymentStatusChanged {
      var _order: PaymentStatusChangedSubscription.Order? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole order object before Order.fromJson runs, so the rewind
          // inside it can replay the fields; an unbuffered obj() would not support that second
          // pass.
          0 -> _order = Order.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PaymentStatusChangedSubscription.OrderPaymentStatusChanged(
        order = _order!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PaymentStatusChangedSubscription.OrderPaymentStatusChanged) {
      writer.name("order")
      // Order.toJson writes its own fields and the fragment's fields into the single object opened
      // here.
      Order.obj(true).toJson(writer, customScalarAdapters, value.order)
    }
  }

  object Order : Adapter<PaymentStatusChangedSubscription.Order> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentStatusChangedSubscription.Order {
      // This is declared first but filled only after the loop, because the fragment adapter reads
      // the whole object a second time.
      var _orderPaymentStatusFragment: OrderPaymentStatusFragment? = null
      var __typename: String? = null
      var _product: PaymentStatusChangedSubscription.Product? = null
      // In this first pass only __typename and product are taken; the fragment's fields are read
      // in the second pass.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _product = Product.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind the fragment adapter starts again at the first field of the same object
      // and takes the names it knows, so Order's fields and the fragment's fields share one JSON
      // object.
      _orderPaymentStatusFragment =
          OrderPaymentStatusFragmentImpl_ResponseAdapter.OrderPaymentStatusFragment.fromJson(reader,
          customScalarAdapters)
      // All three values are required, so a missing __typename, product or fragment result makes
      // !! throw NullPointerException.
      return PaymentStatusChangedSubscription.Order(
        __typename = __typename!!,
        product = _product!!,
        orderPaymentStatusFragment = _orderPaymentStatusFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PaymentStatusChangedSubscription.Order) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)

      // There is no writer.name call here: the fragment adapter writes its own named fields
      // straight into the object Order has open, which flattens the fragment into this level.
      OrderPaymentStatusFragmentImpl_ResponseAdapter.OrderPaymentStatusFragment.toJson(writer,
          customScalarAdapters, value.orderPaymentStatusFragment)
    }
  }

  object Product : Adapter<PaymentStatusChangedSubscription.Product> {
    val RESPONSE_NAMES: List<String> = listOf("type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentStatusChangedSubscription.Product {
      var _type: ProductType? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ProductType_ResponseAdapter converts the JSON value to the ProductType enum, and the
          // field is required by the !! below.
          0 -> _type = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PaymentStatusChangedSubscription.Product(
        type = _type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PaymentStatusChangedSubscription.Product) {
      writer.name("type")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
