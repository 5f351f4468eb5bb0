/*
 * Defines a GraphQL mutation with no variables that requests a preauthorized PayPal payment method
 * and reads back a payment-intent client secret. The Apollo runtime takes the request text from
 * document() and id() and parses the reply into Data through adapter(). rootField() gives the
 * selection tree under the mutation root.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.CreatePayPalWithPreAuthPaymentMethodMutation_ResponseAdapter
import video.joinbits.selections.CreatePayPalWithPreAuthPaymentMethodMutationSelections

class CreatePayPalWithPreAuthPaymentMethodMutation :
    Mutation<CreatePayPalWithPreAuthPaymentMethodMutation.Data> {
  // Without variables, all instances of this operation are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Kept consistent with equals: every instance returns the class hash, so all instances count as
   * one key in hashed collections.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun adapter(): Adapter<Data> =
      CreatePayPalWithPreAuthPaymentMethodMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder(name = "data", type = video.joinbits.type.Mutation.type).selections(CreatePayPalWithPreAuthPaymentMethodMutationSelections.__root)
    return builder.build()
  }

  data class Data(
    val createViewerPreAuthorizedPaypalPaymentMethod: CreateViewerPreAuthorizedPaypalPaymentMethod
  ) : Mutation.Data

  /**
   * This payload selects paymentIntentClientSecret, not the setup-intent secret that the other two
   * mutations here select.
   */
  data class CreateViewerPreAuthorizedPaypalPaymentMethod(
    val paymentIntentClientSecret: String
  )

  companion object {
    const val OPERATION_ID: String =
        "decd4948834147ba3c5ea8d3bead0a909df8e087abd1ddc8ae85793f4fd5bbc1"

    val OPERATION_DOCUMENT: String
      get() = "mutation CreatePayPalWithPreAuthPaymentMethod { createViewerPreAuthorizedPaypalPaymentMethod { paymentIntentClientSecret } }"

    const val OPERATION_NAME: String = "CreatePayPalWithPreAuthPaymentMethod"
  }
}
