/*
 * Wraps an untyped upstream of upcoming shows responses as a flow of ShowsDataModel pages. It also
 * hands the repository to each collector so that collector can update the paging cursor.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.feed.ShowsDataModel

class PaginatedUpcomingShowsFlow(
    private val upstream: Flow<*>,
    private val repository: ShowRepositoryImpl
) : Flow<ShowsDataModel> {
    override suspend fun collect(collector: FlowCollector<ShowsDataModel>) {
        // Every collection passes the same repository instance, so all of them write to its single
        // cursor field.
        upstream.collect(PaginatedUpcomingShowsCollector(collector, repository))
    }
}
