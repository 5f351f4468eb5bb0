/*
 * Maps each user settings query response to a settings User for the current user id and emits it.
 * Failures throw rather than emit.
 */
package video.joinbits.data.repository.user

import kotlinx.coroutines.flow.FlowCollector

import com.apollographql.apollo3.api.ApolloResponse

import video.joinbits.GetUserSettingsQuery
import video.joinbits.data.mapper.settings.SettingsMapper
import video.joinbits.domain.model.settings.User

internal class UserSettingsCollector(
    private val collector: FlowCollector<User>,
    private val currentUserId: String,
) : FlowCollector<ApolloResponse<GetUserSettingsQuery.Data>> {
    override suspend fun emit(value: ApolloResponse<GetUserSettingsQuery.Data>) {
        // dataAssertNoErrors throws on errors or missing data; the !! throws a
        // NullPointerException when the node is not a User.
        val user = value.dataAssertNoErrors.node.onUser!!
        // The second argument is always null here; currentUserId comes from the constructor.
        val settings = SettingsMapper.map(currentUserId, null, user)
        collector.emit(settings)
    }
}
