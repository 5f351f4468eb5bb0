/*
 * Turns any Throwable into a user-facing message, falling back to an empty string when none can be
 * found.
 */
package video.joinbits.core.error

import com.apollographql.apollo3.exception.ApolloHttpException
import video.joinbits.data.repository.GraphQLException

@Suppress("MaxLineLength")
val Throwable.errorMessage: String
    get() = when {
        this is GraphQLException && message.isNullOrBlank().not() -> message.orEmpty()
        // Takes the first GraphQL error message from the raw response body, or empty if it can't
        // be parsed.
        this is ApolloHttpException -> getSpecificErrorMessage() ?: ""
        else -> ""
    }
