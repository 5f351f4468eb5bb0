/*
 * Wraps the upcoming-shows query response flow as a Flow of show lists; each collection goes
 * through an UpcomingShowsCollector that also updates the repository's cursor.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.UpcomingShowsQuery
import video.joinbits.domain.model.feed.Show

class UpcomingShowsFlow(
    private val upstream: Flow<ApolloResponse<UpcomingShowsQuery.Data>>,
    private val repository: ShowRepositoryImpl,
) : Flow<List<Show>> {
    /**
     * Every collection uses the same repository, so concurrent collections write to one cursor
     * field.
     */
    override suspend fun collect(collector: FlowCollector<List<Show>>) {
        upstream.collect(UpcomingShowsCollector(collector, repository))
    }
}
