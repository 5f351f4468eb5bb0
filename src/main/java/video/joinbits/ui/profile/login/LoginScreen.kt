/*
 * Connects the login UI to its view model and reports results back to the caller. Button state
 * flows from the model into the UI, UI callbacks call the model, and the model's connected,
 * sign-up redirect and error flows are collected to notify the listener. Google sign-out runs
 * after both success and error when the last attempt used SSO.
 */
package video.joinbits.ui.profile.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.ui.auth.GoogleSSOHelper
import video.joinbits.ui.common.compose.ToastListener

@Composable
fun LoginScreen(listener: LoginScreenEventListener) {
    val context = LocalContext.current
    val model: LoginViewModel = viewModel()
    val buttonState by model.buttonState.collectAsState()
    // Tracks whether the last login attempt went through Google SSO, so that session can be signed out afterwards
    var isUsingSSO by remember { mutableStateOf(false) }

    // Keyed on Unit, so the logging and both collectors start once when the screen enters
    // composition and are cancelled when it leaves.
    LaunchedEffect(Unit) {
        logScreenStarted("LoginScreen")
        launch {
            model.connected.onEach {
                // isUsingSSO is read when the event arrives, so it reflects whichever login
                // callback ran last.
                if (isUsingSSO) GoogleSSOHelper.signOut(context)
                listener.onConnected()
            }.collect()
        }
        launch {
            model.redirectToSignUp.onEach {
                listener.redirectToSignUp()
            }.collect()
        }
    }

    ToastListener(flow = model.errorMessage, onEach = { if (isUsingSSO) GoogleSSOHelper.signOut(context) })

    // Both login callbacks set isUsingSSO before calling the model, so the flag is already set
    // when the model's flows emit the result.
    return Login(
        buttonsState = buttonState,
        displayGoogleSSO = model.displayGoogleSSO,
        onBack = listener::onBack,
        onLogin = { identifier, password ->
            isUsingSSO = false
            model.login(identifier, password)
        },
        onSSOLogin = { ssoProvider, token ->
            isUsingSSO = true
            model.loginWithSSO(ssoProvider, token)
        },
        onSSOError = model::onError,
        onForgotPassword = listener::onForgotPassword
    )
}
