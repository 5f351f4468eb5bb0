/*
 * A cold flow of ended-show ids: each collect call runs the upstream once through a new
 * ShowEndMapCollector, so separate collectors share no state.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.FeedShowEndSubscription

internal class ShowEndMapFlow(
    private val upstream: Flow<ApolloResponse<FeedShowEndSubscription.Data>>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            ShowEndMapCollector(collector)
        )
    }
}
