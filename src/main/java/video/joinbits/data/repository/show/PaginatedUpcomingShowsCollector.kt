/*
 * Handles one page of upcoming shows. It first records in the repository the cursor the next page
 * request needs, then maps the response into a ShowsDataModel and emits it, so paging state and
 * emitted data come from the same response.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.UpcomingShowsQuery
import video.joinbits.data.mapper.feed.ShowMapper
import video.joinbits.domain.model.feed.ShowsDataModel

class PaginatedUpcomingShowsCollector<T>(
    private val collector: FlowCollector<ShowsDataModel>,
    private val repository: ShowRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ApolloResponse<UpcomingShowsQuery.Data>

        // Keep the cursor for the next page, or clear it when there are no more pages
        if (response.dataAssertNoErrors.upcomingShowsByStartDateAsc.pageInfo.hasNextPage) 
            // For example, when hasNextPage is false the cursor becomes null even if endCursor
            // holds a value.
            repository.lastUpcomingShowsCursor = response.dataAssertNoErrors.upcomingShowsByStartDateAsc.pageInfo.endCursor
        else 
            repository.lastUpcomingShowsCursor = null

        // The cursor is stored before emit, so anything that reads lastUpcomingShowsCursor once
        // this page arrives already sees the value for the following page.
        val model: ShowsDataModel = ShowMapper.mapShowsDataModel(response.dataAssertNoErrors)
        collector.emit(model)
    }
}
