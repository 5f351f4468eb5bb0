/*
 * Defines a GraphQL subscription with no variables that receives the pre-authorization outcome for
 * a pre-bid. The response adapter parses each payload into Data. Its single field is a union
 * resolved by __typename into either an error branch carrying message and code, or a success
 * branch carrying an ok flag. rootField pairs the Subscription type with the generated selections,
 * while id, document and name return the companion constants.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.MaxBidConfirmationSubscription_ResponseAdapter
import video.joinbits.selections.MaxBidConfirmationSubscriptionSelections

public class MaxBidConfirmationSubscription() : Subscription<MaxBidConfirmationSubscription.Data> {

  // No variables, so any two instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Uses only the class hash, matching equals, which treats every instance as equal.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the operation document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
  }

  override fun adapter(): Adapter<Data> = MaxBidConfirmationSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Subscription.type
  )
      .selections(selections = MaxBidConfirmationSubscriptionSelections.__root)
      .build()

  public data class Data(
    public val preAuthorizationChangedForPreBid: PreAuthorizationChangedForPreBid,
  ) : Subscription.Data

  public data class PreAuthorizationChangedForPreBid(
    public val __typename: String,
    public val onPreAuthorizationError: OnPreAuthorizationError?,
    public val onPreAuthorizationSuccess: OnPreAuthorizationSuccess?,
  )

  public data class OnPreAuthorizationError(
    public val error: Error,
  )

  public data class Error(
    public val message: String,
    public val code: String,
  )

  public data class OnPreAuthorizationSuccess(
    public val ok: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5355e89b614eeff5434bce435c11477dda4b0673d5ad9cffdf917be79f77e370"

    /**
     * This text must stay in step with the response adapter and selections, since they parse
     * exactly the fields it requests.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "subscription MaxBidConfirmation { preAuthorizationChangedForPreBid { __typename ... on PreAuthorizationError { error { message code } } ... on PreAuthorizationSuccess { ok } } }"

    public const val OPERATION_NAME: String = "MaxBidConfirmation"
  }

}
