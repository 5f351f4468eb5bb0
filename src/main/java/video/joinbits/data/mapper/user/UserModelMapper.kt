/*
 * Maps the GetUser query response into the domain UserModel, reading the viewer's full user
 * fragment. Payment-method presence and each promotion's type are derived in private helpers, and
 * promotion amounts go through PromotionInfoMapper. The response must carry data and a viewer,
 * otherwise the !! reads throw NullPointerException.
 */
package video.joinbits.data.mapper.user

import com.apollographql.apollo3.api.ApolloResponse

import video.joinbits.GetUserQuery
import video.joinbits.data.mapper.promotion.PromotionInfoMapper
import video.joinbits.domain.model.user.Promotion
import video.joinbits.domain.model.user.PromotionType
import video.joinbits.domain.model.user.UserModel
import video.joinbits.fragment.FullUserGraphQL

object UserModelMapper {

    /**
     * Each promotion edge becomes one Promotion in edge order, so no edges give an empty list;
     * hasShippingAddress is true for any non-empty address list.
     */
    fun map(response: ApolloResponse<GetUserQuery.Data>): UserModel {
        val user = response.data!!.viewer!!.fullUserGraphQL
        val paymentMethods = hasPaymentMethod(user)

        // A missing isBlockedFromCommenting counts as not blocked. Any last failed payment order
        // sets hasInvalidPayment.
        return UserModel(
            id = user.profileUserGraphQL.id,
            username = user.profileUserGraphQL.username,
            avatarUrl = user.profileUserGraphQL.avatarWebPUrl,
            hasInvalidPayment = user.lastFailedPaymentOrder != null,
            canComment = !(user.isBlockedFromCommenting ?: false),
            isStaff = user.isStaff,
            isEligibleToReferralProgram = user.isEligibleToReferralProgram,
            firstName = user.firstName,
            lastName = user.lastName,
            email = user.email,
            coverUrl = user.coverWebPUrl,
            biography = user.biography,
            referralCode = user.referralCode,
            hasPaymentMethod = paymentMethods,
            hasShippingAddress = user.shippingAdresses.isNotEmpty(),
            promotions = response.data!!.viewer!!.fullUserGraphQL.promotionsV2.edges.map { promotionEdge ->
                Promotion(
                    id = promotionEdge.node.id,
                    promotionInfo = PromotionInfoMapper.mapPromotionInfo(promotionEdge.node.promotionAmountOrPercentage.promotionAmountTypeFragment),
                    promotionExpirationDate = promotionEdge.node.expireAt,
                    promotionType = mapPromotionType(promotionEdge.node)
                )
            }
        )
    }

    /**
     * True when any of card, Bancontact, iDEAL or PayPal is set; only these four fields are
     * consulted.
     */
    private fun hasPaymentMethod(user: FullUserGraphQL): Boolean {
        return (user.paymentMethodBancontact != null) ||
                (user.paymentMethodCard != null) ||
                (user.paymentMethodIdeal != null) ||
                (user.paymentMethodPaypal != null)
    }

    /**
     * Tries the source variants in order referral, referrer, campaign, welcome; a source matching
     * none falls back to Campaign. A Referral carries the referrer's username and a Referrer
     * carries the referral's username, so each names the other party.
     */
    private fun mapPromotionType(node: FullUserGraphQL.Node): PromotionType {
        return node.source.let { source ->
            source.onReferralPromotionSource
                ?.let { PromotionType.Referral(source.onReferralPromotionSource!!.referrer.username) }
                ?: source.onReferrerPromotionSource?.let { PromotionType.Referrer(source.onReferrerPromotionSource!!.referral.username) }
                ?: source.onCampaignPromotionSource?.let { PromotionType.Campaign }
                ?: source.onWelcomePromotionSource?.let { PromotionType.Welcome }
                ?: PromotionType.Campaign
        }
    }


}
