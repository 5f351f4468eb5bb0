/*
 * Composable slot content chosen by referral code state.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import video.joinbits.domain.model.user.signup.ReferralCodeState
import video.joinbits.ui.common.compose.screens.LoaderAnimation

private class ReferralCodeStatusContent(private val referralCodeState: ReferralCodeState): @Composable () -> Unit {
  @Composable override fun invoke() {
    when (referralCodeState) {
      ReferralCodeState.VALID -> ValidReferralCodeLabel()
      ReferralCodeState.INVALID -> InvalidReferralCodeLabel()
      // VALID and INVALID show their labels, LOADING shows a 20 dp loader, and every other state
      // draws nothing.
      ReferralCodeState.LOADING -> LoaderAnimation(20.dp)
      else -> Unit
    }
  }
}
