/*
 * Converts the JSON response of GetOrderPaymentStatusQuery to and from its Kotlin model. Data
 * holds one node. Node reads that node's __typename and, only when the type matches Order, reads
 * the same object a second time through OnOrder to get paymentStatus. Data wraps Node with
 * obj(true) so the node object is buffered, which lets Node.fromJson rewind the reader after its
 * first pass. On writing, Node emits __typename and then the OnOrder fields into the same JSON
 * object, so the fragment's field sits beside __typename rather than nested.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import video.joinbits.GetOrderPaymentStatusQuery
import video.joinbits.type.OrderPaymentStatus
import video.joinbits.type.adapter.OrderPaymentStatus_ResponseAdapter

public object GetOrderPaymentStatusQuery_ResponseAdapter {
  public object Data : Adapter<GetOrderPaymentStatusQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderPaymentStatusQuery.Data {
      // Stays null if the "node" key never appears, in which case the !! below throws instead of
      // building Data.
      var _node: GetOrderPaymentStatusQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object so that Node.fromJson can call reader.rewind() after
          // it has read __typename.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetOrderPaymentStatusQuery.Data(
        node = _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOrderPaymentStatusQuery.Data
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object OnOrder : Adapter<GetOrderPaymentStatusQuery.OnOrder> {
    public val RESPONSE_NAMES: List<String> = listOf("paymentStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderPaymentStatusQuery.OnOrder {
      // paymentStatus is required: a missing key leaves this null and the !! below throws.
      var _paymentStatus: OrderPaymentStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _paymentStatus = OrderPaymentStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetOrderPaymentStatusQuery.OnOrder(
        paymentStatus = _paymentStatus!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOrderPaymentStatusQuery.OnOrder
    ) {
      writer.name("paymentStatus")
      OrderPaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentStatus)
    }
  }

  public object Node : Adapter<GetOrderPaymentStatusQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderPaymentStatusQuery.Node {
      var __typename: String? = null
      var onOrder: GetOrderPaymentStatusQuery.OnOrder? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A node without __typename fails here with IllegalStateException, before any type test is
      // made.
      check(__typename != null) {
        "__typename was not found"
      }
      // Read the Order fragment fields only when the node's type is Order
      if (possibleTypes("Order").evaluate(
              customScalarAdapters.adapterContext.variables(),
              __typename,
              customScalarAdapters.adapterContext,
              null
          )
      ) {
        // The first pass consumed the object while looking for __typename, so rewinding lets
        // OnOrder read paymentStatus from the start of the same buffered object; e.g. for
        // {"__typename":"Order","paymentStatus":...} onOrder is set, while for any other typename
        // it stays null.
        reader.rewind()
        onOrder = OnOrder.fromJson(reader, customScalarAdapters)
      }
      return GetOrderPaymentStatusQuery.Node(
        __typename = __typename,
        onOrder = onOrder,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOrderPaymentStatusQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OnOrder writes only its field name and value, with no object of its own, so paymentStatus
      // lands in the node object next to __typename.
      if (value.onOrder != null) {
        OnOrder.toJson(writer, customScalarAdapters, value.onOrder)
      }
    }
  }
}
