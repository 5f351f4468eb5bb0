/*
 * Adapts a bare token callback to the SSO login callback, tagging every token as Facebook.
 */
package video.joinbits.ui.profile.login

import video.joinbits.core.ui.auth.SSOProvider

internal class FacebookTokenHandler(
  private val onSSOLogin: (SSOProvider, String) -> Unit,
) : (String) -> Unit {
  override fun invoke(token: String) {
    onSSOLogin(SSOProvider.FACEBOOK, token)
  }
}
