package video.joinbits.ui.authenticated

import com.apollographql.apollo3.exception.ApolloHttpException
import video.joinbits.core.network.graphql.TokenException

private const val HTTP_UNAUTHORIZED = 401

/** Whether this error, or one of its causes, says that the session's token is no longer valid. */
internal fun Throwable.isAuthenticationError(): Boolean =
    generateSequence(this) { it.cause.takeIf { cause -> cause !== it } }.any {
        it is TokenException || (it is ApolloHttpException && it.statusCode == HTTP_UNAUTHORIZED)
    }
