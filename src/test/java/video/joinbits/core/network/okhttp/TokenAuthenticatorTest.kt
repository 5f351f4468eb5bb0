/*
 * Checks the authenticated OkHttp client against a MockWebServer on this machine. A 401 makes
 * TokenAuthenticator call the refresh endpoint, store the new token and retry the request with it.
 * A refresh that fails hands back the original 401 and marks the session unauthenticated. setUp
 * points ServerAddress at the mock server, seeds a token, a refresh token and a user, then wires
 * the clients the way NetworkModule and ApiModule provide them. Each test queues responses in the
 * order the client will ask for them.
 */
package video.joinbits.core.network.okhttp

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import video.joinbits.core.network.ServerAddress
import video.joinbits.core.ui.ResourcesProvider
import video.joinbits.data.SharedPrefStore
import video.joinbits.data.repository.session.SessionManager
import video.joinbits.data.repository.session.SessionState
import video.joinbits.domain.model.user.UserModel
import video.joinbits.injection.ApiModule
import video.joinbits.injection.NetworkModule

/** The authenticated client as NetworkModule builds it, against a server on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // built on its own, not through App's component
class TokenAuthenticatorTest {
    private val server = MockWebServer()
    private lateinit var store: SharedPrefStore
    private lateinit var sessionManager: SessionManager
    private lateinit var client: OkHttpClient

    @Before
    fun setUp() {
        server.start()
        // Set before Retrofit and the clients below are built, so the refresh call reaches the
        // mock server; tearDown clears it again so it does not leak into other tests.
        System.setProperty(ServerAddress.PROPERTY, "${server.hostName}:${server.port}")
        val resources = ResourcesProvider(RuntimeEnvironment.getApplication())
        store = SharedPrefStore(resources).apply {
            setToken("old-token")
            setRefreshToken("refresh-token")
            setUser(UserModel(id = "User|7", username = "alice", avatarUrl = null, hasInvalidPayment = null))
        }
        sessionManager = SessionManager(resources)
        val logging = NetworkModule.provideOkHttpLoggingInterceptor(HttpLoggingInterceptorLogger())
        // This client has no authenticator. The login service that TokenAuthenticator uses for the
        // refresh call is built on it.
        val plain = NetworkModule.provideOkHttpClient(logging, AcceptLanguageInterceptor(), UserAgentInterceptor())
        val loginWebService = ApiModule.provideLogWebService(NetworkModule.provideRetrofit(plain))
        client = NetworkModule.provideAuthenticatedOkHttpClient(
            TokenAuthenticator(loginWebService, store, sessionManager),
            store, logging, AcceptLanguageInterceptor(), UserAgentInterceptor()
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(ServerAddress.PROPERTY)
    }

    private fun get() = client.newCall(Request.Builder().url(server.url("/avatar")).build()).execute()

    @Test
    fun a401RefreshesTheTokenStoresItAndRetriesWithItInTheAuthorizationHeader() {
        // Queue order is request order: the first GET gets 401, the refresh call gets the new
        // token, and the retried GET gets 200 with body ok.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("""{"token":"new-token","refreshToken":null,"tokenExpiresAt":"2030-01-01T00:00:00Z"}"""))
        server.enqueue(MockResponse().setBody("ok"))

        assertEquals(200, get().code)

        // takeRequest returns requests in the order they arrived. This is the first GET, and it
        // carries the seeded token as the whole header value, with no prefix.
        assertEquals("old-token", server.takeRequest().getHeader("authorization"))
        val refresh = server.takeRequest()
        assertEquals("/login/refresh", refresh.path)
        // The stored user id "User|7" goes out as the number 7 beside the stored refresh token.
        assertEquals("""{"userId":7,"refreshToken":"refresh-token"}""", refresh.body.readUtf8())
        assertEquals("new-token", server.takeRequest().getHeader("authorization"))
        assertEquals("new-token", store.getToken())
        assertEquals(SessionState.AUTHENTICATED, sessionManager.sessionState.value)
    }

    @Test
    fun aFailedRefreshEndsTheSessionAndHandsOnThe401() {
        // The 500 answers the refresh call. No third response is queued, since no retry is
        // expected.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(500))

        assertEquals(401, get().code)

        assertEquals(SessionState.UNAUTHENTICATED, sessionManager.sessionState.value)
        // A failed refresh leaves the stored token as it was.
        assertEquals("old-token", store.getToken())
    }
}
