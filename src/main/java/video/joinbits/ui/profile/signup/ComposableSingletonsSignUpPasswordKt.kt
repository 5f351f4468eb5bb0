/*
 * Holds one composable lambda that draws SignUpPassword with an empty SignUpData, an enabled
 * button and a callback that does nothing, giving one fixed sample state.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.runtime.Composable
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.user.signup.SignUpData

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsSignUpPasswordKt {
    @JvmField
    @Suppress("ktlint:standard:backing-property-naming")
    internal var `lambda-1`: @Composable () -> Unit =
        @Composable {
            SignUpPassword(SignUpData(),
                ButtonState.ENABLED,
                {})
        }
}
