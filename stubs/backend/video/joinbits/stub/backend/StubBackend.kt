// Backend stand-in (test class path): the app's GraphQL server (HTTP with automatic persisted queries, and
// subscriptions over WebSocket with the graphql-transport-ws protocol) and its REST calls, on a loopback port.
// graphql-java executes the documents against schema.graphqls; Resolvers.kt answers from the in-memory Store.
// Standalone: see README.md, "Backend stand-in".
package video.joinbits.stub.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import graphql.ExecutionInput
import graphql.ExecutionResult
import graphql.GraphQL
import graphql.GraphqlErrorBuilder
import graphql.execution.DataFetcherExceptionHandlerResult
import java.io.File
import java.net.InetAddress
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.MultipartReader
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * Answers the app's GraphQL and REST calls on the loopback address through a MockWebServer
 * dispatcher, running each GraphQL document with graphql-java against the shared Store. A
 * persisted-query hash is remembered with its text the first time a request carries both, so later
 * hash-only requests work. WebSocket sessions turn each subscription's publisher into
 * graphql-transport-ws next messages until it is completed or the socket closes. After start, a
 * daemon thread calls store.tick every second, so due auctions and giveaways close by themselves.
 * A refused operation's StubError code becomes the GraphQL error message and extensions.code, or a
 * 400 (401 on refresh) REST body.
 */
class StubBackend(val store: Store = Store(resource("seed.json"))) {
    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val graphQL: GraphQL = GraphQL.newGraphQL(Resolvers(store).schema(resource("schema.graphqls")))
        .defaultDataFetcherExceptionHandler { params ->
            // A refused operation answers its code as the message and as extensions.code, as the app reads it.
            val code = (params.exception as? StubError)?.message ?: params.exception.toString()
            CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(GraphqlErrorBuilder.newError()
                .message(code).path(params.path).location(params.sourceLocation).extensions(mapOf("code" to code)).build()).build())
        }.build()
    private val persisted = ConcurrentHashMap<String, String>()
    val server = MockWebServer()
    val images = ConcurrentHashMap<String, ByteArray>()
    val videoMetrics = mutableListOf<Map<String, Any?>>()

    fun start(port: Int = 0): StubBackend {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        server.start(InetAddress.getLoopbackAddress(), port)
        clock.scheduleAtFixedRate({ runCatching { store.tick() } }, 1, 1, TimeUnit.SECONDS)
        return this
    }

    private val clock = Executors.newSingleThreadScheduledExecutor { Thread(it, "stub-backend-clock").apply { isDaemon = true } }

    fun shutdown() { clock.shutdownNow(); server.shutdown() }

    /** "127.0.0.1:port", the value of the app's `backend.address` setting. */
    val address get() = "127.0.0.1:${server.port}"
    val graphqlUrl get() = "http://$address/graphql"
    val webSocketUrl get() = "ws://$address/graphql"
    val restUrl get() = "http://$address/"

    private fun handle(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        val viewer = store.viewerOf(request.getHeader("authorization"))
        val invalidToken = !request.getHeader("authorization").isNullOrEmpty() && viewer == null
        return try {
            when {
                path == "/graphql" && request.getHeader("Upgrade").equals("websocket", true) ->
                    MockResponse().setHeader("Sec-WebSocket-Protocol", "graphql-transport-ws").withWebSocketUpgrade(SocketSession())
                path == "/graphql" && invalidToken -> MockResponse().setResponseCode(401)
                path == "/graphql" -> json(graphqlOverHttp(request, viewer))
                path == "/login/refresh" -> {
                    val body = parse(request.body.readUtf8())
                    json(store.refresh((body["userId"] as Number).toInt(), body["refreshToken"] as String))
                }
                path.startsWith("/images/") -> images[path.removePrefix("/images/")]
                    ?.let { MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(it)) }
                    ?: MockResponse().setResponseCode(404)
                viewer == null -> MockResponse().setResponseCode(401)
                path == "/avatar/upload-multipart" || path == "/cover/upload-multipart" -> {
                    val key = "${viewer.substringAfter('|')}-${path.substring(1, path.indexOf("/upload"))}-${System.nanoTime()}.jpg"
                    images[key] = firstPart(request)
                    store.need(viewer)[if (path.startsWith("/avatar")) "avatarWebPUrl" else "coverWebPUrl"] = "${restUrl}images/$key"
                    MockResponse().setResponseCode(200)
                }
                path == "/monitoring/video-metrics" -> {
                    synchronized(videoMetrics) { videoMetrics.add(parse(request.body.readUtf8())) }
                    MockResponse().setResponseCode(200)
                }
                else -> MockResponse().setResponseCode(404)
            }
        } catch (e: StubError) {
            MockResponse().setResponseCode(if (path == "/login/refresh") 401 else 400).setBody(e.message ?: "")
        }
    }

    private fun firstPart(request: RecordedRequest): ByteArray {
        val type = okhttp3.MediaType.Companion.run { request.getHeader("Content-Type")!!.toMediaType() }
        MultipartReader(request.body, type.parameter("boundary")!!).use { reader ->
            return reader.nextPart()?.body?.readByteArray() ?: throw StubError("No file part")
        }
    }

    /** A POST body, or a GET's query parameters (Apollo sends hashed queries as GET). */
    private fun graphqlOverHttp(request: RecordedRequest, viewer: String?): Map<String, Any?> {
        val body: Map<String, Any?> = if (request.method == "GET") {
            val url = request.requestUrl!!
            mapOf("query" to url.queryParameter("query"), "operationName" to url.queryParameter("operationName"),
                "variables" to url.queryParameter("variables")?.let { parse(it) },
                "extensions" to url.queryParameter("extensions")?.let { parse(it) })
        } else parse(request.body.readUtf8())
        val result = execute(body, viewer)
        if (result.getData<Any?>() is Publisher<*>) return mapOf("errors" to listOf(mapOf("message" to "Subscriptions go over the WebSocket")))
        return result.toSpecification()
    }

    /** Looks up or records the persisted query, then runs the document for the viewer. */
    @Suppress("UNCHECKED_CAST")
    fun execute(body: Map<String, Any?>, viewer: String?): ExecutionResult {
        val hash = ((body["extensions"] as Map<String, Any?>?)?.get("persistedQuery") as Map<String, Any?>?)?.get("sha256Hash") as String?
        val query = body["query"] as String? ?: hash?.let { persisted[it] }
            ?: return ExecutionResult.newExecutionResult()
                .addError(GraphqlErrorBuilder.newError().message("PersistedQueryNotFound")
                    .extensions(mapOf("code" to "PERSISTED_QUERY_NOT_FOUND")).build()).build()
        if (hash != null) persisted[hash] = query
        val input = ExecutionInput.newExecutionInput(query)
            .operationName(body["operationName"] as String?)
            .variables((body["variables"] as Map<String, Any?>?) ?: emptyMap())
            .graphQLContext(mapOf("viewer" to (viewer ?: "")))
            .build()
        return graphQL.execute(input)
    }

    private fun json(body: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private fun parse(text: String): Map<String, Any?> = gson.fromJson(text, object : TypeToken<Map<String, Any?>>() {}.type)

    /** One graphql-transport-ws connection: connection_init carries `authorization`, then subscribe/next/complete. */
    private inner class SocketSession : WebSocketListener() {
        private var viewer: String? = null
        private val running = ConcurrentHashMap<String, Subscription>()

        @Suppress("UNCHECKED_CAST")
        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = parse(text)
            val id = message["id"] as String?
            val payload = message["payload"] as Map<String, Any?>?
            when (message["type"]) {
                "connection_init" -> {
                    viewer = store.viewerOf(payload?.get("authorization") as String?)
                    if (payload?.get("authorization").let { it is String && it.isNotEmpty() } && viewer == null) {
                        webSocket.close(4403, "Forbidden")
                    } else send(webSocket, mapOf("type" to "connection_ack"))
                }
                "ping" -> send(webSocket, mapOf("type" to "pong"))
                "subscribe" -> subscribe(webSocket, id!!, payload ?: emptyMap())
                "complete" -> running.remove(id)?.cancel()
            }
        }

        private fun subscribe(webSocket: WebSocket, id: String, payload: Map<String, Any?>) {
            val result = execute(payload, viewer)
            val publisher = result.getData<Any?>() as? Publisher<*>
            if (publisher == null) {
                if (result.errors.isNotEmpty()) send(webSocket, mapOf("type" to "error", "id" to id, "payload" to result.toSpecification()["errors"]))
                else {
                    send(webSocket, mapOf("type" to "next", "id" to id, "payload" to result.toSpecification()))
                    send(webSocket, mapOf("type" to "complete", "id" to id))
                }
                return
            }
            publisher.subscribe(object : Subscriber<Any?> {
                override fun onSubscribe(s: Subscription) { running[id] = s; s.request(Long.MAX_VALUE) }
                override fun onNext(item: Any?) {
                    send(webSocket, mapOf("type" to "next", "id" to id, "payload" to (item as ExecutionResult).toSpecification()))
                }
                override fun onError(t: Throwable) { send(webSocket, mapOf("type" to "error", "id" to id, "payload" to listOf(mapOf("message" to t.message)))) }
                override fun onComplete() { send(webSocket, mapOf("type" to "complete", "id" to id)) }
            })
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { close(); webSocket.close(1000, null) }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = close()
        private fun close() { running.values.forEach { it.cancel() }; running.clear() }
        private fun send(webSocket: WebSocket, message: Map<String, Any?>) { webSocket.send(gson.toJson(message)) }
    }

    companion object {
        /** The schema and seed sit beside this file in the source tree (or on the class path). */
        fun resource(name: String): String {
            val file = File("stubs/backend/video/joinbits/stub/backend/$name")
            if (file.exists()) return file.readText()
            return StubBackend::class.java.getResourceAsStream(name)?.bufferedReader()?.readText()
                ?: throw IllegalStateException("$name not found")
        }

        /** Runs the stand-in on 127.0.0.1: the port is the first argument (8080 if none). */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = StubBackend().start(args.firstOrNull()?.toInt() ?: 8080)
            println("Backend stand-in: GraphQL ${backend.graphqlUrl}, WebSocket ${backend.webSocketUrl}, REST ${backend.restUrl}")
        }
    }
}
