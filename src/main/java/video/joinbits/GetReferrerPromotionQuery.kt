/*
 * Fetches the referrer promotion for one node by its ID and turns the response into nested data
 * classes; the promotion comes as either a fixed amount or a percentage with a cap. The Apollo
 * runtime writes userID through serializeVariables, sends the query text from document() under
 * name() and id(), and decodes the reply with adapter(). rootField() gives that runtime the
 * selection tree, rooted at the "data" field.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetReferrerPromotionQuery_ResponseAdapter
import video.joinbits.adapter.GetReferrerPromotionQuery_VariablesAdapter
import video.joinbits.selections.GetReferrerPromotionQuerySelections
import video.joinbits.type.Currency

data class GetReferrerPromotionQuery(
  val userID: String
) : Query<GetReferrerPromotionQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the userID variable by passing this whole instance to the variables adapter.
    GetReferrerPromotionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetReferrerPromotionQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  )
  .selections(GetReferrerPromotionQuerySelections.__root)
  .build()

  data class Data(
    val node: Node
  ) : Query.Data

  /**
   * onUser is set only when the node's __typename matches the User fragment, and is null for any
   * other node type.
   */
  data class Node(
    val __typename: String,
    val onUser: OnUser?
  )

  data class OnUser(
    val currentReferrerPromotionAmountOrPercentage: CurrentReferrerPromotionAmountOrPercentage?
  )

  /**
   * Each branch is filled only when __typename matches that fragment's type, and is null
   * otherwise; for example, "PromotionPercentage" fills onPromotionPercentage.
   */
  data class CurrentReferrerPromotionAmountOrPercentage(
    val __typename: String,
    val onAmountWithCurrency: OnAmountWithCurrency?,
    val onPromotionPercentage: OnPromotionPercentage?
  )

  data class OnAmountWithCurrency(
    val amount: Int,
    val currency: Currency
  )

  data class OnPromotionPercentage(
    val maxAmount: Int,
    val percentage: Int,
    val currency: Currency
  )

  companion object {
    const val OPERATION_ID: String = "50e36b653c8b033705299b25b5a27d24cdd0d5f1658bc0c3eaaddff85d21c16a"

    const val OPERATION_NAME: String = "GetReferrerPromotion"

    /**
     * The escaped \$ puts a literal dollar sign in the text, which GraphQL uses to mark the userID
     * variable.
     */
    val OPERATION_DOCUMENT: String
        get() = "query GetReferrerPromotion(\$userID: ID!) { node(id: \$userID) { __typename ... on User { currentReferrerPromotionAmountOrPercentage { __typename ... on AmountWithCurrency { amount currency } ... on PromotionPercentage { maxAmount percentage currency } } } } }"
  }
}
