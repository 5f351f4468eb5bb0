/*
 * Accepts the sign-up form values in previews and discards them all.
 */
package video.joinbits.ui.profile.signup

internal object PreviewNoOpSend : (String, String, String?, String?) -> Unit {
    override fun invoke(username: String, email: String, password: String?, referral: String?) {}
}
