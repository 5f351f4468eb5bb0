package video.joinbits.stub.backend

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.ws.GraphQLWsProtocol
import com.google.gson.Gson
import java.security.MessageDigest
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import video.joinbits.AuctionBidPlacedSubscription
import video.joinbits.GetPersonalizedShowsQuery
import video.joinbits.GetUserQuery
import video.joinbits.LoginMutation
import video.joinbits.SendBidOnAuctionMutation

/** Talks to the backend stand-in as the app does, with the app's own operation documents. */
@Suppress("UNCHECKED_CAST")
class StubBackendTest {
    private val backend = StubBackend().start()
    private val client = OkHttpClient()
    private val gson = Gson()

    @After
    fun stop() = backend.shutdown()

    private fun post(body: Map<String, Any?>, token: String? = null): Map<String, Any?> {
        val request = Request.Builder().url(backend.graphqlUrl).post(gson.toJson(body).toRequestBody("application/json".toMediaType()))
        token?.let { request.header("authorization", it) }
        return client.newCall(request.build()).execute().use { gson.fromJson(it.body!!.string(), Map::class.java) as Map<String, Any?> }
    }

    private fun run(document: String, variables: Map<String, Any?>, token: String? = null) =
        post(mapOf("query" to document, "variables" to variables), token)

    private fun login(identifier: String, password: String) =
        (run(LoginMutation.OPERATION_DOCUMENT, mapOf("identifier" to identifier, "password" to password))["data"] as Map<String, Any?>?)
            ?.let { (it["login"] as Map<String, Any?>)["token"] as String }

    @Test
    fun unknownPersistedQueryIsAskedForThenKept() {
        val document = LoginMutation.OPERATION_DOCUMENT
        val hash = MessageDigest.getInstance("SHA-256").digest(document.toByteArray()).joinToString("") { "%02x".format(it) }
        val hashed = mapOf("operationName" to "Login", "variables" to mapOf("identifier" to "alice", "password" to "password1"),
            "extensions" to mapOf("persistedQuery" to mapOf("version" to 1, "sha256Hash" to hash)))

        assertEquals("PersistedQueryNotFound", ((post(hashed)["errors"] as List<Map<String, Any?>>)[0])["message"])
        assertTrue(post(hashed + ("query" to document))["data"] != null)
        assertTrue(post(hashed)["data"] != null)
        assertEquals(null, login("alice", "wrong"))
    }

    @Test
    fun refreshTokenStaysGoodAcrossRefreshes() {
        val login = (run(LoginMutation.OPERATION_DOCUMENT, mapOf("identifier" to "carol", "password" to "password3"))["data"] as Map<String, Any?>)["login"] as Map<String, Any?>
        fun refresh() = client.newCall(Request.Builder().url(backend.restUrl + "login/refresh")
            .post(gson.toJson(mapOf("userId" to 3, "refreshToken" to login["refreshToken"])).toRequestBody("application/json".toMediaType())).build()).execute()

        val token = refresh().use { gson.fromJson(it.body!!.string(), Map::class.java)["token"] as String }
        assertEquals("carol", ((run(GetUserQuery.OPERATION_DOCUMENT, emptyMap(), token)["data"] as Map<String, Any?>)["viewer"] as Map<String, Any?>)["username"])
        assertEquals(200, refresh().use { it.code })
    }

    private fun apollo(token: String?, persistedQueries: Boolean) = ApolloClient.Builder().serverUrl(backend.graphqlUrl)
        .apply { token?.let { addHttpHeader("authorization", it) }; if (persistedQueries) autoPersistedQueries() }
        .webSocketServerUrl(backend.webSocketUrl).wsProtocol(GraphQLWsProtocol.Factory(connectionPayload = { mapOf("authorization" to token) }))
        .build()

    @Test
    fun seedUserLogsInListsTheFeedAndBidsThatAnotherSubscriberSees() = runBlocking {
        val alice = apollo(null, true).mutation(LoginMutation("alice@example.test", "password1")).execute().dataAssertNoErrors.login.token
        val carol = apollo(null, true).mutation(LoginMutation("carol", "password3")).execute().dataAssertNoErrors.login.token

        val feed = apollo(alice, true).query(GetPersonalizedShowsQuery(first = 1, refresh = true)).execute().dataAssertNoErrors.personnalizedShowFeed
        assertEquals("Show|1", feed.edges[0].node.feedShowGraphQL.id)
        assertEquals("bob_shop", feed.edges[0].node.feedShowGraphQL.seller.feedUserGraphQL.username)
        assertTrue(feed.pageInfo.hasNextPage)

        val pushed = async { apollo(carol, false).subscription(AuctionBidPlacedSubscription("Show|1")).toFlow().first() }
        var amount = 1500
        withTimeout(10_000) {
            while (!pushed.isCompleted) {
                val bid = apollo(alice, true).mutation(SendBidOnAuctionMutation("ShowAuction|1", amount)).execute()
                assertTrue(bid.dataAssertNoErrors.placeBidOnAuction.ok)
                amount += 100
                delay(100)
            }
        }
        val auction = pushed.await().dataAssertNoErrors.showCurrentAuctionBidPlaced.auction.auctionGraphQL
        assertEquals("alice", auction.winningUser?.username)
        assertTrue(auction.amountEuroCents >= 1500)

        val lower = apollo(carol, true).mutation(SendBidOnAuctionMutation("ShowAuction|1", 1200)).execute()
        assertEquals("BID_TOO_LOW", lower.errors?.first()?.extensions?.get("code"))
    }
}
