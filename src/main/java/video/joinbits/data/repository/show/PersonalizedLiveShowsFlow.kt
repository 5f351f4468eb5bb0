/*
 * Wraps an upstream flow so that each collection passes every value through a new
 * PersonalizedLiveShowsCollector, producing show lists and advancing the live-shows cursor.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.feed.Show

class PersonalizedLiveShowsFlow<T>(
    private val upstream: Flow<T>,
    private val repository: ShowRepositoryImpl,
) : Flow<List<Show>> {
    override suspend fun collect(collector: FlowCollector<List<Show>>) {
        upstream.collect(PersonalizedLiveShowsCollector(collector, repository))
    }
}
