/*
 * Gets a new access token when OkHttp asks this authenticator to retry a challenged request. It
 * calls the refresh endpoint synchronously with the stored user id and refresh token, saves the
 * new token, and retries the original request with it in the authorization header. If anything
 * fails, it marks the session unauthenticated and returns null, which tells OkHttp to stop
 * retrying and return the response.
 */
package video.joinbits.core.network.okhttp

import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import video.joinbits.core.log.asLog
import video.joinbits.core.log.log
import video.joinbits.data.SharedPrefStore
import video.joinbits.data.remote.api.rest.LoginWebService
import video.joinbits.data.remote.request.user.RefreshRequest
import video.joinbits.data.repository.session.SessionManager
import video.joinbits.data.repository.session.SessionState
import video.joinbits.domain.model.toUserLegacyId

class TokenAuthenticator @Inject constructor(
    private val loginWebService: LoginWebService,
    private val sharedPrefStore: SharedPrefStore,
    private val sessionManager: SessionManager,
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        log { "TokenAuthenticator::authenticate" }
        val authService = loginWebService
        val refreshToken = sharedPrefStore.getRefreshToken()

        return try {
            // blockingGet holds OkHttp's calling thread until the refresh finishes. A refresh
            // error, or a failure while reading the user, throws into the catch.
            val newToken = authService.refresh(
                request = RefreshRequest(
                    userId = sharedPrefStore.getUser().id.toUserLegacyId(),
                    refreshToken = refreshToken
                )
            ).blockingGet().token

            sharedPrefStore.setToken(newToken)

            response.request.newBuilder()
                .header("authorization", newToken)
                .build()
        } catch (ex: Exception) {
            log { "TokenAuthenticator refresh token failed: ${ex.asLog()}" }

            sessionManager.setSessionState(SessionState.UNAUTHENTICATED)

            null
        }
    }
}
