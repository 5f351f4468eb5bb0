/*
 * Click callback that starts Google sign-in by launching the helper's sign-in request through an
 * activity-result launcher.
 */
package video.joinbits.ui.profile.login

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import video.joinbits.core.ui.auth.GoogleSSOHelper

internal class GoogleSignInClick(
  private val googleSSOLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
  private val context: Context,
) : () -> Unit {
  override fun invoke() {
    // with() brings the helper object's members into scope so signInWithGoogle can be called on
    // the launcher.
    with(GoogleSSOHelper) { googleSSOLauncher.signInWithGoogle(context) }
  }
}
