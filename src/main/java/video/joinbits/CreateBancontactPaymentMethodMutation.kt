/*
 * Defines a GraphQL mutation that creates a Bancontact payment method on Stripe and returns a
 * setup intent client secret. An instance wraps the input object, and serializeVariables writes it
 * as the $input variable. adapter() reads the reply into Data and then
 * CreateBancontactPaymentMethodOnStripe. The companion constants feed id(), document() and name(),
 * and rootField() links the selections to the Mutation root type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.CreateBancontactPaymentMethodMutation_ResponseAdapter
import video.joinbits.adapter.CreateBancontactPaymentMethodMutation_VariablesAdapter
import video.joinbits.selections.CreateBancontactPaymentMethodMutationSelections
import video.joinbits.type.CreateBancontactPaymentMethodOnStripeInput

/**
 * Create a Bancontact payment method on Stripe and return the setup intent client secret
 */
public data class CreateBancontactPaymentMethodMutation(
  public val input: CreateBancontactPaymentMethodOnStripeInput,
) : Mutation<CreateBancontactPaymentMethodMutation.Data> {
  /**
   * Returns the fixed operation identifier constant rather than computing it.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Variables written here must match the non-null $input argument declared in
    // OPERATION_DOCUMENT.
    CreateBancontactPaymentMethodMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * obj() wraps the Data adapter so the reply is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      CreateBancontactPaymentMethodMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation type, with its selection
   * tree taken from CreateBancontactPaymentMethodMutationSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = video.joinbits.type.Mutation.type
  ).selections(selections =
      CreateBancontactPaymentMethodMutationSelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String =
        "e3752b6d05f7636051cc1ea3ff8617edd916303d716ec6dc7f2d72adf13c6f4f"

    public const val OPERATION_NAME: String = "CreateBancontactPaymentMethod"

    // The document selects only setupIntentClientSecret, so the response classes below carry that
    // single field.
    public val OPERATION_DOCUMENT: String =
        "mutation CreateBancontactPaymentMethod(\$input: CreateBancontactPaymentMethodOnStripeInput!) { createBancontactPaymentMethodOnStripe(input: \$input) { setupIntentClientSecret } }"
  }

  /**
   * The nested field is non-nullable, so a reply without it cannot be turned into Data.
   */
  public data class Data(
    public val createBancontactPaymentMethodOnStripe: CreateBancontactPaymentMethodOnStripe,
  ) : Mutation.Data

  /**
   * setupIntentClientSecret is the only value this mutation returns, and it is a non-null String.
   */
  public data class CreateBancontactPaymentMethodOnStripe(
    public val setupIntentClientSecret: String,
  )
}
