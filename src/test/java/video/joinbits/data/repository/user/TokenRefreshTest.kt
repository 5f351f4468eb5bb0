package video.joinbits.data.repository.user

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import video.joinbits.AppBackend
import video.joinbits.AuctionBidPlacedSubscription
import video.joinbits.data.repository.session.SessionState

/** The data side of an expired session: the socket refused with 4403 reaches UserRepositoryImpl.refreshTokenAndSocket. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TokenRefreshTest {
    private val app = AppBackend("carol", "password3")

    @After
    fun stop() = app.stop()

    /**
     * Runs on the IO dispatcher outside runBlocking, so the test thread stays free to poll. The
     * result is never awaited, only cancelled.
     */
    private fun subscribe() = CoroutineScope(Dispatchers.IO).async {
        app.apollo.getForSub().subscription(AuctionBidPlacedSubscription("Show|1")).toFlow().first()
    }

    @Test
    fun refusedSocketRefreshesTheToken() = runBlocking {
        // Set up front, so the test can check that the state is still AUTHENTICATED after the
        // refresh.
        app.sessionManager.setSessionState(SessionState.AUTHENTICATED)
        app.prefs.setToken("expired")
        val pushed = subscribe()
        val fresh = withTimeout(10_000) { while (app.prefs.getToken() == "expired") delay(50); app.prefs.getToken() }
        assertEquals("User|3", app.backend.store.viewerOf(fresh))
        assertEquals(SessionState.AUTHENTICATED, app.sessionManager.sessionState.value)
        pushed.cancel()
    }

    @Test
    fun aSecondExpiryInTheSameSessionRefreshesAgain() = runBlocking {
        app.sessionManager.setSessionState(SessionState.AUTHENTICATED)
        repeat(2) {
            app.prefs.setToken("expired")
            // A new socket each time: it opens with the stored token
            app.apollo.dispose()
            val pushed = subscribe()
            val fresh = withTimeout(10_000) { while (app.prefs.getToken() == "expired") delay(50); app.prefs.getToken() }
            assertEquals("User|3", app.backend.store.viewerOf(fresh))
            pushed.cancel()
        }
    }

    @Test
    fun refusedRefreshEndsTheSession() = runBlocking {
        app.sessionManager.setSessionState(SessionState.AUTHENTICATED)
        app.prefs.setToken("expired")
        app.prefs.setRefreshToken("unknown")
        val pushed = subscribe()
        withTimeout(10_000) { while (app.sessionManager.sessionState.value != SessionState.UNAUTHENTICATED) delay(50) }
        // The ended session keeps the expired token and does not clear it.
        assertEquals("expired", app.prefs.getToken())
        pushed.cancel()
    }
}
