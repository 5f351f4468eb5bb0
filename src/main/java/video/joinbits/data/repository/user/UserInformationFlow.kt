/*
 * Exposes a flow of user query responses as a flow of UserModel. Each collect call wraps the
 * downstream collector in a new UserInformationCollector that validates and maps each response.
 */
package video.joinbits.data.repository.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.apollographql.apollo3.api.ApolloResponse

import video.joinbits.GetUserQuery
import video.joinbits.domain.model.user.UserModel

internal class UserInformationFlow(private val source: Flow<ApolloResponse<GetUserQuery.Data>>) : Flow<UserModel> {
    override suspend fun collect(collector: FlowCollector<UserModel>) {
        source.collect(UserInformationCollector(collector))
    }
}
