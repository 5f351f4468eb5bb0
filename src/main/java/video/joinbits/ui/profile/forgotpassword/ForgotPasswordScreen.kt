/*
 * Binds the ViewModel's button state and completion flag, collected as Compose state, to the
 * ForgotPassword form. Errors are shown through ToastListener, send calls resetPassword, and back
 * goes to the listener.
 */
package video.joinbits.ui.profile.forgotpassword

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import video.joinbits.core.log.logScreenStarted
import video.joinbits.ui.common.compose.ToastListener

@Composable
fun ForgotPasswordScreen(
    listener: ForgotPasswordScreenEventListener,
) {
    val model: ForgotPasswordViewModel = viewModel()
    val formCompleted by model.formCompleted.collectAsState()
    val buttonState by model.buttonState.collectAsState()

    // Keyed on Unit, so this logs once on entering composition rather than on every recomposition.
    LaunchedEffect(Unit) {
        logScreenStarted("ForgotPasswordScreen")
    }

    ToastListener(model.errorMessage)
    ForgotPassword(
        buttonState = buttonState,
        displayConfirmationMessage = formCompleted,
        onBack = { listener.onBack() },
        onSend = model::resetPassword
    )
}
