package video.joinbits.ui.home.settings.referral

import androidx.compose.runtime.Composable

// Sample content for ReferralInformationScreen with no-op callbacks.
internal object ComposableSingletonsReferralInformationScreen {
    /**
     * Both callbacks are no-ops, so share and back do nothing.
     */
    val lambda1: @Composable () -> Unit = {
        ReferralInformationScreen(
            onShareClicked = {},
            onBackPress = {}
        )
    }
}
