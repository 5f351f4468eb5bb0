/*
 * Describes a GraphQL query for the Apollo client that takes no variables and fetches the current
 * referral promotion. The promotion is either a fixed amount with a currency or a percentage with
 * a cap and a currency. The class gives Apollo the operation's ID, name, query text, root field
 * selections and response adapter. Apollo then builds the nested data classes from the JSON reply.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetReferralPromotionQuery_ResponseAdapter
import video.joinbits.selections.GetReferralPromotionQuerySelections
import video.joinbits.type.Currency

class GetReferralPromotionQuery : Query<GetReferralPromotionQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = GetReferralPromotionQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", video.joinbits.type.Query.type).selections(GetReferralPromotionQuerySelections.__root).build()

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Instances hold no state, so any two of this class compare equal, and hashCode agrees by
     * hashing the class alone.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    companion object {
        const val OPERATION_ID: String = "e477ab6c35e30d9adc6475534413eeb639591e3cbabbbf262a56099b79f5f3e0"

        const val OPERATION_NAME: String = "GetReferralPromotion"

        val OPERATION_DOCUMENT: String
            get() = "query GetReferralPromotion { currentReferralPromotionAmountOrPercentage { __typename ... on AmountWithCurrency { amount currency } ... on PromotionPercentage { maxAmount percentage currency } } }"
    }

    data class Data(val currentReferralPromotionAmountOrPercentage: CurrentReferralPromotionAmountOrPercentage?) : Query.Data

    /**
     * __typename names the concrete type returned, and each nullable on-field covers one inline
     * fragment of the query text.
     */
    data class CurrentReferralPromotionAmountOrPercentage(
        val __typename: String,
        val onAmountWithCurrency: OnAmountWithCurrency?,
        val onPromotionPercentage: OnPromotionPercentage?,
    )

    data class OnAmountWithCurrency(
        val amount: Int,
        val currency: Currency,
    )

    data class OnPromotionPercentage(
        val maxAmount: Int,
        val percentage: Int,
        val currency: Currency,
    )
}
