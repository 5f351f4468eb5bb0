/*
 * Turns a flow of user settings responses into a flow of settings User. Each collect call builds a
 * new UserSettingsCollector that receives the same currentUserId.
 */
package video.joinbits.data.repository.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.apollographql.apollo3.api.ApolloResponse

import video.joinbits.GetUserSettingsQuery
import video.joinbits.domain.model.settings.User

internal class UserSettingsFlow(
    private val source: Flow<ApolloResponse<GetUserSettingsQuery.Data>>,
    private val currentUserId: String,
) : Flow<User> {
    override suspend fun collect(collector: FlowCollector<User>) {
        source.collect(UserSettingsCollector(collector, currentUserId))
    }
}
