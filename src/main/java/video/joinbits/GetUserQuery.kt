/*
 * Describes a GraphQL query with no variables that fetches the viewer's full user record through
 * the FullUserGraphQL fragment. That record includes profile fields, shipping address and payment
 * method ids, and up to 30 promotions. The Apollo runtime takes the document, name and id from the
 * companion constants. It parses the response into Data with the response adapter, following the
 * root field's selections. Because the query holds no state, equals and hashCode treat every
 * instance of this class as the same.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetUserQuery_ResponseAdapter
import video.joinbits.fragment.FullUserGraphQL
import video.joinbits.selections.GetUserQuerySelections

class GetUserQuery : Query<GetUserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  )
    .selections(GetUserQuerySelections.__root)
    .build()

  override fun adapter(): Adapter<Data> = GetUserQuery_ResponseAdapter.Data.obj()

  // The query has no variables to write
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Any two instances of exactly this class are equal, because comparing javaClass keeps a
   * subclass instance unequal.
   */
  override fun equals(other: Any?) = other != null && javaClass == other.javaClass

  /**
   * Hashing by the class alone gives all equal instances the same hash code, which matches equals.
   */
  override fun hashCode() = this::class.hashCode()

  /**
   * viewer is nullable, so a response whose viewer is null still parses into Data.
   */
  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  /**
   * __typename holds the concrete GraphQL type read from the response, and fullUserGraphQL holds
   * the fragment's fields for the same object.
   */
  data class Viewer(
    val __typename: String,
    val fullUserGraphQL: FullUserGraphQL,
  )

  companion object {
    const val OPERATION_ID: String = "6a2b21e2fdd779e2335ed7d1d72d1d799bd9a808c5b7d33bb550c83dfc034848"

    /**
     * The document carries the definition of every fragment it uses, including ProfileUserGraphQL
     * and PromotionAmountTypeFragment reached through FullUserGraphQL, because GraphQL requires
     * them in the same request.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetUser { viewer { __typename ...FullUserGraphQL } }  fragment ProfileUserGraphQL on User { id username avatarWebPUrl(options: { width: 600 } ) }  fragment PromotionAmountTypeFragment on PromotionAmountOrPercentage { __typename ... on AmountWithCurrency { amount currency } ... on PromotionPercentage { maxAmount percentage currency } }  fragment FullUserGraphQL on User { __typename ...ProfileUserGraphQL firstName lastName isStaff isEligibleToReferralProgram email biography coverWebPUrl(options: { width: 1200 } ) referralCode lastFailedPaymentOrder { id } shippingAdresses { __typename ... on ShippingAddress { id } } paymentMethodBancontact { id } paymentMethodIdeal { id } paymentMethodCard { id } paymentMethodPaypal { id } isBlockedFromCommenting promotionsV2(first: 30) { edges { node { id expireAt promotionAmountOrPercentage { __typename ...PromotionAmountTypeFragment } source { __typename ... on ReferralPromotionSource { promotionId referrer { id username } type } ... on ReferrerPromotionSource { promotionId referral { id username } type } ... on CampaignPromotionSource { promotionId type } ... on WelcomePromotionSource { promotionId } } } } } }"

    const val OPERATION_NAME: String = "GetUser"
  }
}
