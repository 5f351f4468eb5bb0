/*
 * Defines the GraphQL mutation that adds a shipping address through addShippingAddressV2, built
 * for the Apollo client. The data property is the one input value: serializeVariables hands the
 * instance to the variables adapter, and the operation text passes it as $data to the input
 * argument. The response is read through adapter() into Data, then AddShippingAddressV2, then
 * ShippingAddress, and the only field selected is the new address id. The companion holds the
 * fixed text, name and identifier.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.AddShippingAddressMutation_ResponseAdapter
import video.joinbits.adapter.AddShippingAddressMutation_VariablesAdapter
import video.joinbits.selections.AddShippingAddressMutationSelections
import video.joinbits.type.AddShippingAddressV2Input

data class AddShippingAddressMutation(
  val data: AddShippingAddressV2Input
) : Mutation<AddShippingAddressMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter takes the input from this instance, whose property is named data like the $data
    // variable.
    AddShippingAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AddShippingAddressMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  )
  .selections(AddShippingAddressMutationSelections.__root)
  .build()

  data class Data(
    val addShippingAddressV2: AddShippingAddressV2
  ) : Mutation.Data

  data class AddShippingAddressV2(
    val shippingAddress: ShippingAddress
  )

  /**
   * Only the id is selected, so reading other address fields needs a change to the operation text
   * and the generated types.
   */
  data class ShippingAddress(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String = "788db8f4a7d767a88c2883ef13258fc9823d86e849d7c75895bc6eea628a8fc1"

    val OPERATION_DOCUMENT: String
      get() = "mutation AddShippingAddress(\$data: AddShippingAddressV2Input!) { addShippingAddressV2(input: \$data) { shippingAddress { id } } }"

    const val OPERATION_NAME: String = "AddShippingAddress"
  }
}
