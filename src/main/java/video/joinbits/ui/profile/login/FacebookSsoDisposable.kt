/*
 * Result for a Compose DisposableEffect that releases the Facebook helper held in shared state
 * when the effect leaves.
 */
package video.joinbits.ui.profile.login

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import video.joinbits.core.ui.auth.FacebookSSOHelper

internal class FacebookSsoDisposable(
  private val facebookSSOHelper: MutableState<FacebookSSOHelper>,
) : DisposableEffectResult {
  override fun dispose() {
    facebookSSOHelper.value.dispose()
  }
}
