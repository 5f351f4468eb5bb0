/*
 * Do-nothing callback with the SSO login signature. Provider and token are discarded.
 */
package video.joinbits.ui.profile.login

import video.joinbits.core.ui.auth.SSOProvider

internal object PreviewNoOpSsoAction : (SSOProvider, String) -> Unit {
  override fun invoke(p1: SSOProvider, p2: String) {
  }
}
