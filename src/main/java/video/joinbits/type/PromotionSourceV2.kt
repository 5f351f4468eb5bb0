/*
 * Declares a GraphQL union of four promotion source object types: campaign, referral, referrer and
 * welcome.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.UnionType

class PromotionSourceV2 {
  companion object {
    val type: UnionType = UnionType("PromotionSourceV2", CampaignPromotionSource.type,
        ReferralPromotionSource.type, ReferrerPromotionSource.type, WelcomePromotionSource.type)
  }
}
