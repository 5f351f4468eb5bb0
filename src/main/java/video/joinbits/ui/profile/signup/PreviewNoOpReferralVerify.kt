/*
 * Stands in for referral verification in previews and ignores the code it receives.
 */
package video.joinbits.ui.profile.signup

internal object PreviewNoOpReferralVerify : (String) -> Unit {
    override fun invoke(it: String) {}
}
