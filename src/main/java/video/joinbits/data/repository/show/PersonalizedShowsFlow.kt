/*
 * Routes every upstream value through PersonalizedShowsCollector, so collecting this flow maps
 * personalized-feed responses to show lists while recording the next-page cursor.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.feed.Show

class PersonalizedShowsFlow<T>(
    private val upstream: Flow<T>,
    private val repository: ShowRepositoryImpl,
) : Flow<List<Show>> {
    override suspend fun collect(collector: FlowCollector<List<Show>>) {
        upstream.collect(PersonalizedShowsCollector(collector, repository))
    }
}
