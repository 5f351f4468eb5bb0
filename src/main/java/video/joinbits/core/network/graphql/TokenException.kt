/*
 * Marker exception ApolloProvider uses to make subscription sockets reconnect.
 */
package video.joinbits.core.network.graphql

class TokenException : Exception()
