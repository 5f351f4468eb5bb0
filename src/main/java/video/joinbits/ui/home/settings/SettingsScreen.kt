/*
 * Shows the settings screen by rendering the view model's UI state: a loader, an error screen with
 * retry, or the settings content. Data is fetched on every resume rather than once, so returning
 * to the screen refreshes it. Logout runs straight away. Account deletion goes through a
 * confirmation dialog first.
 */
package video.joinbits.ui.home.settings

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import video.joinbits.R
import video.joinbits.core.log.log
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.ui.compose.OnLifecycleEvent
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.settings.User
import video.joinbits.ui.common.compose.screens.ErrorScreen
import video.joinbits.ui.common.compose.screens.Loader

@Composable
fun SettingsScreen(listener: SettingsScreenEventListener) {
    val context = LocalContext.current
    val model: SettingsViewModel = viewModel()
    val state = model.data.collectAsState()

    // Keyed on Unit, so the start is logged once per entry into composition, not on recomposition
    // or resume.
    LaunchedEffect(Unit) {
        logScreenStarted("SettingsScreen")
    }

    OnLifecycleEvent { _, event ->
        when (event) {
            // The first fetch also comes from here, since the view model starts in Loading.
            // fetchSettingsData cancels any earlier collection, so repeated resumes don't stack
            // collectors.
            Lifecycle.Event.ON_RESUME -> {
                log("SettingsScreen") { "onResume" }
                model.fetchSettingsData()
            }

            else -> Unit
        }
    }

    when (val uiState = state.value) {
        is UIState.Error ->
            ErrorScreen {
                // Retry reuses the same fetch. The fetch never resets the state to Loading, so the
                // error screen stays until the new flow emits or fails.
                model.fetchSettingsData()
            }

        is UIState.Loading -> Loader()

        is UIState.Success ->
            Settings(
                user = uiState.data,
                onLogout = {
                    model.logout(context)
                },
                onDeleteAccount = {
                    displayDeleteAccountDialog(context, model)
                },
                listener = listener
            )
    }
}

/**
 * Uses the View-based AlertDialog with the composable's context. Deletion runs only from the
 * positive button, and the null cancel listener just dismisses the dialog.
 */
private fun displayDeleteAccountDialog(context: Context, viewModel: SettingsViewModel) {
    val message =
        "${context.getString(R.string.settings_delete_account_alert_title)}\n${
            context.getString(R.string.settings_delete_account_alert_description)
        }"
    AlertDialog.Builder(context, R.style.CustomDialog)
        .setMessage(message)
        .setNegativeButton(R.string.shared_cancel, null)
        .setPositiveButton(R.string.settings_delete_account_alert_confirm_button_title) { _, _ ->
            viewModel.deleteAccount()
        }
        .create()
        .show()
}
