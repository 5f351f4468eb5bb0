/*
 * Defines a GraphQL query that checks a referral code together with a registration token, and the
 * typed result it returns. Each query instance holds the two variables. serializeVariables writes
 * them out, and adapter() and rootField() give the client the parser for the result and the
 * selection tree that starts at the schema's Query type. The result nests Data, then
 * CheckReferralCodeV2, then an optional promotion whose fields come from a shared fragment.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.VerifyReferralCodeQuery_ResponseAdapter
import video.joinbits.adapter.VerifyReferralCodeQuery_VariablesAdapter
import video.joinbits.fragment.PromotionAmountTypeFragment
import video.joinbits.selections.VerifyReferralCodeQuerySelections
import video.joinbits.type.CheckReferralCodeV2Input

data class VerifyReferralCodeQuery(
  val input: CheckReferralCodeV2Input,
  val registrationToken: String,
) : Query<VerifyReferralCodeQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes the whole query instance, not the separate fields, to the generated variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VerifyReferralCodeQuery_VariablesAdapter.toJson(
      writer = writer,
      customScalarAdapters = customScalarAdapters,
      value = this,
    )
  }

  /**
   * obj() wraps the generated Data adapter, so it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> =
    VerifyReferralCodeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type,
  )
    .selections(VerifyReferralCodeQuerySelections.__root).build()

  data class Data(
    val checkReferralCodeV2: CheckReferralCodeV2,
  ) : Query.Data

  /**
   * The promotion is nullable, so a result can carry isValid without any promotion.
   */
  data class CheckReferralCodeV2(
    val isValid: Boolean,
    val promotionAmountOrPercentage: PromotionAmountOrPercentage?,
  )

  /**
   * __typename tells which of the fragment's types, AmountWithCurrency or PromotionPercentage,
   * matched.
   */
  data class PromotionAmountOrPercentage(
    val __typename: String,
    val promotionAmountTypeFragment: PromotionAmountTypeFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "99b4ae579069716554c1153e2bd9598746f3f3b4bef6464a30d95da950b6a0bc"

    const val OPERATION_NAME: String = "VerifyReferralCode"

    /**
     * ${'$'} emits a literal dollar sign, so Kotlin does not read the GraphQL variables as string
     * templates; the text ends with the fragment definition it spreads.
     */
    val OPERATION_DOCUMENT: String
      get() = "query VerifyReferralCode(${'$'}input: CheckReferralCodeV2Input!, ${'$'}registrationToken: String!) { checkReferralCodeV2(input: ${'$'}input, registrationToken: ${'$'}registrationToken) { isValid promotionAmountOrPercentage { __typename ...PromotionAmountTypeFragment } } }  fragment PromotionAmountTypeFragment on PromotionAmountOrPercentage { __typename ... on AmountWithCurrency { amount currency } ... on PromotionPercentage { maxAmount percentage currency } }"
  }
}
