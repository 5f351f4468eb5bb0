/*
 * Exposes show-start responses as a flow of domain Show objects. Each collect call runs the
 * upstream once through a new ShowStartCategoriesMapCollector, in upstream order.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.ShowStartSubscription
import video.joinbits.domain.model.feed.Show

internal class ShowStartCategoriesMapFlow(
    private val upstream: Flow<ApolloResponse<ShowStartSubscription.Data>>
) : Flow<Show> {

    override suspend fun collect(collector: FlowCollector<Show>) {
        upstream.collect(
            ShowStartCategoriesMapCollector(collector)
        )
    }
}
