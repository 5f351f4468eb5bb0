/*
 * Callback that ApolloProvider invokes when a socket closes with code 4403.
 */
package video.joinbits.core.network.graphql

fun interface InvalidTokenListener {
    fun onInvalidToken()
}
