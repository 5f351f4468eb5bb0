/*
 * Shows the referral information screen from ReferralInformationViewModel's data flow, collected
 * as Compose state. Each state picks one view: a loader, an error screen whose retry calls
 * fetchReferralCode again, or the referral content on a full-screen dark background. Fetching is
 * driven by lifecycle resume events, not by first composition.
 */
package video.joinbits.ui.home.settings.referral

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import video.joinbits.core.log.log
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.ui.compose.OnLifecycleEvent
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.UIState
import video.joinbits.ui.common.compose.screens.ErrorScreen
import video.joinbits.ui.common.compose.screens.Loader
import video.joinbits.ui.theme.black150

@Composable
fun ReferralInformationScreen(
    onShareClicked: (referralCode: String) -> Unit,
    onBackPress: () -> Unit,
) {
    val model: ReferralInformationViewModel = viewModel()
    val uiState by model.data.collectAsState()

    LaunchedEffect(Unit) { logScreenStarted("ReferralInformationScreen") }

    // Runs on every ON_RESUME, including the first, so coming back to this screen fetches the
    // referral code again.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            log("ReferralInformationScreen") { "onResume" }
            model.fetchReferralCode()
        }
    }

    when (val state = uiState) {
        is UIState.Loading -> Loader()
        is UIState.Error -> ErrorScreen { model.fetchReferralCode() }
        is UIState.Success -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(black150)
            ) {
                ReferralInformation(
                    state.data,
                    remember(onShareClicked, state) { { onShareClicked(state.data.referralCode) } },
                    onBackPress,
                )
            }
        }

        else -> {}
    }
}

/**
 * Shows one preview each for the light and dark themes.
 */
@PreviewLightDark
@Composable
fun ReferralScreenPreview() {
    VoggtThemeWithSurface {
        ComposableSingletonsReferralInformation.lambda1()
    }
}
