/*
 * Unchecked exception that carries Apollo GraphQL errors; its message is the first error's
 * message, or empty when there are none.
 */
package video.joinbits.data.repository

import com.apollographql.apollo3.api.Error

open class GraphQLException(private val errors: List<Error>?) : RuntimeException() {
    private val firstErrorMessage: String
        get() = errors?.firstOrNull()?.message.orEmpty()

    override val message: String
        get() = firstErrorMessage
}
