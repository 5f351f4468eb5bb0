/*
 * Validates each user query response and maps it to a UserModel with UserModelMapper before
 * emitting it. A response without a viewer fails with GraphQLException rather than yielding a
 * model.
 */
package video.joinbits.data.repository.user

import kotlinx.coroutines.flow.FlowCollector

import com.apollographql.apollo3.api.ApolloResponse

import video.joinbits.GetUserQuery
import video.joinbits.data.mapper.user.UserModelMapper
import video.joinbits.data.repository.GraphQLException
import video.joinbits.domain.model.user.UserModel

internal class UserInformationCollector(private val collector: FlowCollector<UserModel>) : FlowCollector<ApolloResponse<GetUserQuery.Data>> {
    override suspend fun emit(value: ApolloResponse<GetUserQuery.Data>) {
        // Null data and a null viewer both count as failure; the response's errors list, which may
        // be null, is carried in the exception.
        if (value.data?.viewer == null) {
            throw GraphQLException(value.errors)
        }

        // Reached only with a non-null viewer, so the mapper gets a response that has user data.
        val userModel = UserModelMapper.map(value)
        collector.emit(userModel)
    }
}
