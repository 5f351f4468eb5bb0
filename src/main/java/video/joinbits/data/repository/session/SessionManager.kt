/*
 * Holds the app-wide authentication state as a StateFlow, seeded at construction from whether
 * three keys exist in shared preferences. Callers observe sessionState, while setSessionState and
 * logout push new values. Logout also records whether the UI should send the user to the landing
 * screen.
 */
package video.joinbits.data.repository.session

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import video.joinbits.core.log.log
import video.joinbits.core.ui.ResourcesProvider

@Singleton
class SessionManager @Inject constructor(private val resourcesProvider: ResourcesProvider) {

  /**
   * Changed only by logout, so it keeps its last value until the next logout call.
   */
  var redirectToLanding: Boolean = false
    private set

  private val _sessionState = MutableStateFlow(SessionState.UNAUTHENTICATED)
  val sessionState: StateFlow<SessionState> = _sessionState.asStateFlow()

  init {
    fetchIsAuthenticatedFromSharedPreferences()
  }

  fun setSessionState(state: SessionState) {
    log(message = { "Set session state: $state" })
    _sessionState.value = state
  }

  private fun fetchIsAuthenticatedFromSharedPreferences() {
    val sharedPrefsStore = resourcesProvider.sharedPrefsStore
    // All three keys must be present; if any one is missing, the state is UNAUTHENTICATED, for
    // example when both tokens exist but userKeyV2 does not.
    val isAuthenticated =
      sharedPrefsStore.contains("authorizationTokenKey") &&
          sharedPrefsStore.contains("authorizationRefreshTokenKey") &&
          sharedPrefsStore.contains("userKeyV2")
    _sessionState.value = SessionState.fromBoolean(isAuthenticated)
  }

  fun logout(redirectToLanding: Boolean = false) {
    this.redirectToLanding = redirectToLanding
    _sessionState.value = SessionState.UNAUTHENTICATED
  }
}
