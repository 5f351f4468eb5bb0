/*
 * Holds two composable lambdas that draw SignUpUsername with an enabled button and onSend and
 * onVerifyUsername callbacks that do nothing; they differ only in the username state they pass.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.runtime.Composable
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.user.signup.UsernameState

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsSignUpUsernameKt {
    @JvmField
    @Suppress("ktlint:standard:backing-property-naming")
    internal var `lambda-1`: @Composable () -> Unit =
        @Composable {
            SignUpUsername(ButtonState.ENABLED,
                UsernameState.UNSET,
                onSend = {},
                onVerifyUsername = {})
        }

    @JvmField
    @Suppress("ktlint:standard:backing-property-naming")
    internal var `lambda-2`: @Composable () -> Unit =
        @Composable {
            // Passes UNAVAILABLE with a message and two suggested names, so this lambda shows the
            // rejected-name state, while the one above shows UNSET.
            SignUpUsername(ButtonState.ENABLED,
                UsernameState.UNAVAILABLE("Username already taken",
                    listOf("sampleuser94", "sampleuser1")),
                onSend = {},
                onVerifyUsername = {})
        }
}
