/*
 * Presents the user-shows query responses as a Flow of show lists; each collect call collects the
 * upstream once through a new UserShowsCollector, adding no buffering or retry.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.GetUserShowsQuery
import video.joinbits.domain.model.feed.Show

class UserShowsFlow(
    private val upstream: Flow<ApolloResponse<GetUserShowsQuery.Data>>,
) : Flow<List<Show>> {
    override suspend fun collect(collector: FlowCollector<List<Show>>) {
        upstream.collect(UserShowsCollector(collector))
    }
}
