/*
 * Holds one composable lambda that draws SignUpReferral with an enabled button, the UNSET referral
 * code state, and onSend and onVerifyReferral callbacks that do nothing, giving one fixed sample
 * state.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.runtime.Composable
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.user.signup.ReferralCodeState

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsSignUpReferralKt {
    @JvmField
    @Suppress("ktlint:standard:backing-property-naming")
    internal var `lambda-1`: @Composable () -> Unit =
        @Composable {
            SignUpReferral(ButtonState.ENABLED, ReferralCodeState.UNSET,
                onSend = {},
                onVerifyReferral = {})
        }
}
