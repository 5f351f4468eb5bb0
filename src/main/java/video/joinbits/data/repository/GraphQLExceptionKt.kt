/*
 * Helpers that raise GraphQLException when an Apollo response holds GraphQL errors, either for
 * each flow emission or for one response.
 */
package video.joinbits.data.repository

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

fun <D : Operation.Data> Flow<ApolloResponse<D>>.assertNoGraphQLErrors(): Flow<ApolloResponse<D>> =
    onEach {
        if (it.hasErrors()) {
            throw GraphQLException(it.errors)
        }
    }

fun <D : Operation.Data> ApolloResponse<D>.assertNoGraphQLErrors(): ApolloResponse<D> {
    if (hasErrors()) {
        throw GraphQLException(errors)
    }

    return this
}
