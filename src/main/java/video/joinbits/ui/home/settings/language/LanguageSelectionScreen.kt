/*
 * Shows a loader, the language list or a retryable error view according to the view model's data
 * state; follow, unfollow and retry go to the view model, back goes to the listener, and errors
 * appear as toasts.
 */
package video.joinbits.ui.home.settings.language

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel

import video.joinbits.core.log.logScreenStarted
import video.joinbits.domain.model.UIState
import video.joinbits.ui.common.compose.ToastListener
import video.joinbits.ui.common.compose.screens.ErrorScreen
import video.joinbits.ui.common.compose.screens.Loader

@Composable
fun LanguageSelectionScreen(listener: LanguageSelectionScreenEventListener) {
    val viewModel = viewModel<LanguageSelectionViewModel>()
    val data by viewModel.data.collectAsState()
    val buttonsState by viewModel.buttonsState.collectAsState()
    // Keyed on Unit, so the start is logged once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { logScreenStarted("LanguageSelectionScreen") }

    ToastListener(viewModel.errorMessage)

    // The local copy lets the Success branch smart-cast to read its data; any other state draws
    // nothing.
    when (val dataValue = data) {
        is UIState.Loading -> Loader()
        is UIState.Success -> LanguageSelection(
            languages = dataValue.data,
            buttonsState = buttonsState,
            onBack = { listener.onBack() },
            onFollow = viewModel::followLanguage,
            onUnfollow = viewModel::unfollowLanguage
        )

        is UIState.Error -> ErrorScreen(onRetry = viewModel::fetchLanguages)
        else -> {}
    }
}
