/*
 * Models a user from a GraphQL fragment as immutable data classes that implement Apollo's
 * Fragment.Data. The root class holds account flags, contact and referral fields, nullable ids for
 * the last failed payment order and for each payment method, and promotions. Nested classes follow
 * the shape of the nested response objects, and a second fragment's fields arrive through
 * profileUserGraphQL.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment
import org.joda.time.DateTime
import video.joinbits.type.PromotionType

/**
 * Nullable fields may be absent from a response, while non-null ones such as email and
 * referralCode must be present to build an instance.
 */
data class FullUserGraphQL(
    val __typename: String,
    val firstName: String?,
    val lastName: String?,
    val isStaff: Boolean,
    val isEligibleToReferralProgram: Boolean,
    val email: String,
    val biography: String?,
    val coverWebPUrl: String?,
    val referralCode: String,
    val lastFailedPaymentOrder: LastFailedPaymentOrder?,
    @Deprecated("Deprecated in favor of `shippingAddresses`")
    val shippingAdresses: List<ShippingAdress>,
    val paymentMethodBancontact: PaymentMethodBancontact?,
    val paymentMethodIdeal: PaymentMethodIdeal?,
    val paymentMethodCard: PaymentMethodCard?,
    val paymentMethodPaypal: PaymentMethodPaypal?,
    val isBlockedFromCommenting: Boolean?,
    val promotionsV2: PromotionsV2,
    val profileUserGraphQL: ProfileUserGraphQL,
) : Fragment.Data {
    data class LastFailedPaymentOrder(
        val id: String,
    )

    data class ShippingAdress(
        val __typename: String,
        val onShippingAddress: OnShippingAddress,
    )

    data class OnShippingAddress(
        val id: String,
    )

    data class PaymentMethodBancontact(
        val id: String,
    )

    data class PaymentMethodIdeal(
        val id: String,
    )

    data class PaymentMethodCard(
        val id: String,
    )

    data class PaymentMethodPaypal(
        val id: String,
    )

    /**
     * Promotions are reached through edges, and each edge's node carries the id, expiry date,
     * amount and source.
     */
    data class PromotionsV2(
        val edges: List<Edge>,
    )

    data class Edge(
        val node: Node,
    )

    data class Node(
        val id: String,
        val expireAt: DateTime,
        val promotionAmountOrPercentage: PromotionAmountOrPercentage,
        val source: Source,
    )

    /**
     * The amount details come from the reusable PromotionAmountTypeFragment, and __typename
     * records the concrete type that was returned.
     */
    data class PromotionAmountOrPercentage(
        val __typename: String,
        val promotionAmountTypeFragment: PromotionAmountTypeFragment,
    )

    /**
     * __typename names the concrete source type, and the four nullable fields hold the data for
     * referral, referrer, campaign and welcome sources.
     */
    data class Source(
        val __typename: String,
        val onReferralPromotionSource: OnReferralPromotionSource?,
        val onReferrerPromotionSource: OnReferrerPromotionSource?,
        val onCampaignPromotionSource: OnCampaignPromotionSource?,
        val onWelcomePromotionSource: OnWelcomePromotionSource?,
    )

    data class OnReferralPromotionSource(
        val promotionId: Int,
        val referrer: Referrer,
        val type: PromotionType,
    )

    data class Referrer(
        val id: String,
        val username: String,
    )

    /**
     * This mirrors OnReferralPromotionSource, but here the linked user is the referral instead of
     * the referrer.
     */
    data class OnReferrerPromotionSource(
        val promotionId: Int,
        val referral: Referral,
        val type: PromotionType,
    )

    data class Referral(
        val id: String,
        val username: String,
    )

    data class OnCampaignPromotionSource(
        val promotionId: Int,
        val type: PromotionType,
    )

    /**
     * Welcome sources carry only a promotion id, with no type and no linked user.
     */
    data class OnWelcomePromotionSource(
        val promotionId: Int,
    )
}
