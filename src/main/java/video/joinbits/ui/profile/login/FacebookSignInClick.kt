/*
 * Click callback that starts Facebook sign-in through whichever helper the shared state holds.
 */
package video.joinbits.ui.profile.login

import android.content.Context
import androidx.compose.runtime.MutableState
import video.joinbits.core.ui.auth.FacebookSSOHelper

internal class FacebookSignInClick(
  private val context: Context,
  private val facebookSSOHelper: MutableState<FacebookSSOHelper>,
) : () -> Unit {
  override fun invoke() {
    // The state is read when the click happens, not when the callback is built.
    facebookSSOHelper.value.signInWithFacebook(context)
  }
}
