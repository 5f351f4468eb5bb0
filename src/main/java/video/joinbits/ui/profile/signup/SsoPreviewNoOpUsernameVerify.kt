/*
 * Stands in for username verification in SSO previews and ignores the name it receives.
 */
package video.joinbits.ui.profile.signup

internal object SsoPreviewNoOpUsernameVerify : (String) -> Unit {
    override fun invoke(it: String) {}
}
