/*
 * Supplies the app's GraphQL clients: two cached authenticated clients, one with automatic
 * persisted queries and one for subscriptions, plus a new unauthenticated client on each call.
 * Both cached clients share finishSetup, which sets the server, sends the stored token when a
 * socket connects, and decides which socket failures reconnect. notifyTokenChanged forces open
 * sockets to reconnect with the current token. dispose drops both cached clients so the next call
 * rebuilds them.
 */
package video.joinbits.core.network.graphql

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.annotations.ApolloExperimental
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloWebSocketClosedException
import com.apollographql.apollo3.network.okHttpClient
import com.apollographql.apollo3.network.ws.GraphQLWsProtocol
import com.apollographql.apollo3.network.ws.closeConnection
import java.net.SocketException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import video.joinbits.core.network.ServerAddress
import video.joinbits.data.SharedPrefStore

@Singleton
class ApolloProvider @Inject constructor(
    @Named("Authenticated")
    private val okHttpClient: OkHttpClient,
    private val unauthenticatedOkHttpClient: OkHttpClient,
    private val sharedPrefStore: SharedPrefStore,
) {
    private var client: ApolloClient? = null
    private var subscriptionClient: ApolloClient? = null
    /**
     * Only one listener is kept, and each set call replaces it; with none set, a 4403 close still
     * reconnects but notifies no one.
     */
    private var listener: InvalidTokenListener? = null

    /**
     * The client returned by getUnauthenticated is not held here, so it is not closed.
     */
    fun dispose() {
        client?.close()
        client = null
        subscriptionClient?.close()
        subscriptionClient = null
    }

    fun get(): ApolloClient {
        if (client == null) {
            client = ApolloClient.Builder()
                .okHttpClient(okHttpClient)
                .autoPersistedQueries()
                .finishSetup()
                .build()
        }

        return client!!
    }

    fun getForSub(): ApolloClient {
        if (subscriptionClient == null) {
            subscriptionClient = ApolloClient.Builder()
                .okHttpClient(okHttpClient)
                .finishSetup()
                .build()
        }

        return subscriptionClient!!
    }

    /**
     * Not cached: each call builds a new client that exposes HTTP error bodies and has none of the
     * WebSocket setup from finishSetup.
     */
    fun getUnauthenticated(): ApolloClient {
        return ApolloClient.Builder()
            .okHttpClient(unauthenticatedOkHttpClient)
            .serverUrl(ServerAddress.resolve("https://graphql-server.example/graphql"))
            .autoPersistedQueries()
            .httpExposeErrorBody(true)
            .build()
    }

    fun setInvalidTokenListener(listener: InvalidTokenListener) {
        this.listener = listener
    }

    /**
     * Closes the sockets of the clients from get() and getForSub() with TokenException, which the
     * reopen check accepts, so they reconnect and send the current token in their payload.
     */
    fun notifyTokenChanged() {
        get().subscriptionNetworkTransport.closeConnection(TokenException())
        // The get() call before this creates the main client if it is missing, but the
        // subscription client is closed only if it already exists.
        subscriptionClient?.subscriptionNetworkTransport?.closeConnection(TokenException())
    }

    @OptIn(ApolloExperimental::class)
    private fun ApolloClient.Builder.finishSetup(): ApolloClient.Builder {
        // The payload lambda reads the token each time a socket connects, so a reconnect sends the
        // newest token. Reopen is true for close code 4403 (after notifying the listener), a
        // SocketException inside ApolloNetworkException, close code 1001, or TokenException; any
        // other failure ends the socket.
        return serverUrl(ServerAddress.resolve("https://graphql-server.example/graphql"))
            .webSocketReopenWhen { throwable: Throwable, _: Long ->
                if (throwable is ApolloWebSocketClosedException && throwable.code == 4403) {
                    listener?.onInvalidToken()
                    true
                } else {
                    (throwable is ApolloNetworkException && throwable.cause is SocketException) ||
                        (throwable is ApolloWebSocketClosedException && throwable.code == 1001) ||
                        throwable is TokenException
                }
            }
            .webSocketServerUrl(ServerAddress.resolve("wss://graphql-socket.example/graphql"))
            .wsProtocol(
                GraphQLWsProtocol.Factory(
                    connectionPayload = {
                        mapOf("authorization" to sharedPrefStore.getToken())
                    }
                )
            )
    }
}
