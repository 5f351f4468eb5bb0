package video.joinbits.stub.backend

import com.google.gson.Gson
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Talks to the backend stand-in as the app does, with the app's own operation documents. */
@Suppress("UNCHECKED_CAST")
class StubBackendTest {
    private val backend = StubBackend().start()
    private val client = OkHttpClient()
    private val gson = Gson()

    @After
    fun stop() = backend.shutdown()

    /** The checked-in operation's OPERATION_DOCUMENT (read from its source while the operations are out of the build). */
    private fun document(operation: String): String {
        val source = File("src/main/java/video/joinbits/$operation.kt").readText()
        val start = source.indexOf('"', source.indexOf("OPERATION_DOCUMENT: String"))
        return source.substring(start + 1, source.indexOf("\"\n", start)).replace("\${'\$'}", "\$").replace("\\\$", "\$")
    }

    private fun post(body: Map<String, Any?>, token: String? = null): Map<String, Any?> {
        val request = Request.Builder().url(backend.graphqlUrl).post(gson.toJson(body).toRequestBody("application/json".toMediaType()))
        token?.let { request.header("authorization", it) }
        return client.newCall(request.build()).execute().use { gson.fromJson(it.body!!.string(), Map::class.java) as Map<String, Any?> }
    }

    private fun run(operation: String, variables: Map<String, Any?>, token: String? = null) =
        post(mapOf("query" to document(operation), "variables" to variables), token)

    private fun login(identifier: String, password: String) =
        (run("LoginMutation", mapOf("identifier" to identifier, "password" to password))["data"] as Map<String, Any?>?)
            ?.let { (it["login"] as Map<String, Any?>)["token"] as String }

    @Test
    fun unknownPersistedQueryIsAskedForThenKept() {
        val document = document("LoginMutation")
        val hash = MessageDigest.getInstance("SHA-256").digest(document.toByteArray()).joinToString("") { "%02x".format(it) }
        val hashed = mapOf("operationName" to "Login", "variables" to mapOf("identifier" to "alice", "password" to "password1"),
            "extensions" to mapOf("persistedQuery" to mapOf("version" to 1, "sha256Hash" to hash)))

        assertEquals("PersistedQueryNotFound", ((post(hashed)["errors"] as List<Map<String, Any?>>)[0])["message"])
        assertTrue(post(hashed + ("query" to document))["data"] != null)
        assertTrue(post(hashed)["data"] != null)
        assertEquals(null, login("alice", "wrong"))
    }

    @Test
    fun refreshTokenIsGoodForOneRefresh() {
        val login = (run("LoginMutation", mapOf("identifier" to "carol", "password" to "password3"))["data"] as Map<String, Any?>)["login"] as Map<String, Any?>
        fun refresh() = client.newCall(Request.Builder().url(backend.restUrl + "login/refresh")
            .post(gson.toJson(mapOf("userId" to 3, "refreshToken" to login["refreshToken"])).toRequestBody("application/json".toMediaType())).build()).execute()

        val token = refresh().use { gson.fromJson(it.body!!.string(), Map::class.java)["token"] as String }
        assertEquals("carol", ((run("GetUserQuery", emptyMap(), token)["data"] as Map<String, Any?>)["viewer"] as Map<String, Any?>)["username"])
        assertEquals(401, refresh().use { it.code })
    }

    @Test
    fun seedUserLogsInListsTheFeedAndBidsThatAnotherSubscriberSees() {
        val alice = login("alice@example.test", "password1")!!
        val carol = login("carol", "password3")!!

        val feed = (run("GetPersonalizedShowsQuery", mapOf("first" to 1, "refresh" to true), alice)["data"] as Map<String, Any?>)["personnalizedShowFeed"] as Map<String, Any?>
        val show = ((feed["edges"] as List<Map<String, Any?>>)[0]["node"] as Map<String, Any?>)
        assertEquals("Show|1", show["id"])
        assertEquals("bob_shop", (show["seller"] as Map<String, Any?>)["username"])
        assertEquals(true, (feed["pageInfo"] as Map<String, Any?>)["hasNextPage"])

        val messages = LinkedBlockingQueue<Map<String, Any?>>()
        val socket = client.newWebSocket(Request.Builder().url(backend.webSocketUrl).header("Sec-WebSocket-Protocol", "graphql-transport-ws").build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) { messages.add(gson.fromJson(text, Map::class.java) as Map<String, Any?>) }
            })
        socket.send(gson.toJson(mapOf("type" to "connection_init", "payload" to mapOf("authorization" to carol))))
        assertEquals("connection_ack", messages.poll(5, TimeUnit.SECONDS)!!["type"])
        socket.send(gson.toJson(mapOf("id" to "1", "type" to "subscribe",
            "payload" to mapOf("query" to document("AuctionBidPlacedSubscription"), "variables" to mapOf("showId" to "Show|1")))))
        socket.send(gson.toJson(mapOf("type" to "ping")))
        assertEquals("pong", messages.poll(5, TimeUnit.SECONDS)!!["type"])

        val bid = run("SendBidOnAuctionMutation", mapOf("auctionId" to "ShowAuction|1", "amountEuroCents" to 1500), alice)
        assertEquals(mapOf("placeBidOnAuction" to mapOf("ok" to true)), bid["data"])
        val pushed = messages.poll(5, TimeUnit.SECONDS)!!
        val auction = (((pushed["payload"] as Map<String, Any?>)["data"] as Map<String, Any?>)["showCurrentAuctionBidPlaced"] as Map<String, Any?>)["auction"] as Map<String, Any?>
        assertEquals(1500.0, auction["amountEuroCents"])
        assertEquals("alice", (auction["winningUser"] as Map<String, Any?>)["username"])

        val lower = run("SendBidOnAuctionMutation", mapOf("auctionId" to "ShowAuction|1", "amountEuroCents" to 1200), carol)
        assertEquals("BID_TOO_LOW", (lower["errors"] as List<Map<String, Any?>>)[0]["message"])
        socket.close(1000, null)
    }
}
