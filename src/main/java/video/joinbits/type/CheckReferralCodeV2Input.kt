/*
 * Bundles the referral code, a Platform value and a version string as input.
 */
package video.joinbits.type

data class CheckReferralCodeV2Input(
    val referralCode: String,
    val platform: Platform,
    val version: String,
)
