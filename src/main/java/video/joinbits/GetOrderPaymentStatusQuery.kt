/*
 * Describes a GraphQL query that looks up one node by the orderId given to the constructor and
 * reads its payment status when that node is an Order. The Apollo runtime sends the text from
 * document(), writes orderId as the variable through serializeVariables, and decodes the reply
 * into Data, Node and OnOrder with the adapter from adapter().
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetOrderPaymentStatusQuery_ResponseAdapter
import video.joinbits.adapter.GetOrderPaymentStatusQuery_VariablesAdapter
import video.joinbits.selections.GetOrderPaymentStatusQuerySelections
import video.joinbits.type.OrderPaymentStatus

data class GetOrderPaymentStatusQuery(
  val orderId: String,
) : Query<GetOrderPaymentStatusQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = GetOrderPaymentStatusQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", video.joinbits.type.Query.type)
      .selections(GetOrderPaymentStatusQuerySelections.__root)
      .build()

  /**
   * Writes this query's orderId as the $orderId variable; as a data class, two queries with the
   * same orderId are equal and hash alike.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetOrderPaymentStatusQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)


  data class Data(
    val node: Node,
  ) : Query.Data

  /**
   * onOrder is null whenever __typename names a type other than Order, because paymentStatus is
   * selected only inside the Order fragment.
   */
  data class Node(
    val __typename: String,
    val onOrder: OnOrder?,
  )

  data class OnOrder(
    val paymentStatus: OrderPaymentStatus,
  )


  companion object {
    const val OPERATION_ID: String =
        "109552e9814c8338d204f4be9a6ef0b9799db2e81ed6e0065a0d05c84da20241"

    val OPERATION_DOCUMENT: String = "query GetOrderPaymentStatus(\$orderId: ID!) { node(id: \$orderId) { __typename ... on Order { paymentStatus } } }"

    const val OPERATION_NAME: String = "GetOrderPaymentStatus"
  }
}
