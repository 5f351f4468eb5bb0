/*
 * Logs the user out and sends them to the landing or login screen whenever the shared session
 * state turns unauthenticated while a screen is started. A fragment calls checkForLogout with its
 * lifecycle owner and nav controller. That starts a collector on the session manager's state flow,
 * which reacts by logging out through the user repository and then navigating. isUserAuthenticated
 * just passes the question to the same repository.
 */
package video.joinbits.ui.common.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import video.joinbits.R
import video.joinbits.core.log.log
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.data.repository.session.SessionManager
import video.joinbits.data.repository.session.SessionState
import video.joinbits.domain.repository.user.UserRepository

@Singleton
class AuthenticationFragmentHelper @Inject constructor(private val sessionManager: SessionManager, private val userRepository: UserRepository) {
    fun isUserAuthenticated(): Boolean {
        return userRepository.isUserAuthenticated()
    }

    /**
     * Checks if the user is logged out and takes them to the landing or login screen
     */
    fun checkForLogout(lifecycleOwner: LifecycleOwner, navController: NavController) {
        lifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the owner drops below STARTED and runs again each time
            // it returns. Navigation therefore only happens while the screen is visible, and
            // collection resumes afterwards.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                log { "AuthenticationFragmentHelper onStart" }
                // collectLatest cancels any handling still running for an older state as soon as a
                // newer one arrives.
                sessionManager.sessionState.collectLatest { sessionState ->
                    log { "Session state changed: $sessionState" }
                    // Only UNAUTHENTICATED triggers anything; every other state is ignored.
                    when (sessionState) {
                        SessionState.UNAUTHENTICATED -> {
                            // The flag is read before logout() runs, so the destination is chosen
                            // from the value present when the unauthenticated state was seen.
                            val redirectToLanding = sessionManager.redirectToLanding
                            userRepository.logout()
                            if (redirectToLanding) navController.safeNavigate(R.id.action_to_landingFragment) else navController.safeNavigate(R.id.action_to_loginFragment)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
