/*
 * Stands in for referral verification in SSO previews and ignores the code it receives.
 */
package video.joinbits.ui.profile.signup

internal object SsoPreviewNoOpReferralVerify : (String) -> Unit {
    override fun invoke(it: String) {}
}
