/*
 * A flow of started-show ids. Every collect call collects the upstream afresh through a
 * ShowStartMapCollector, so each collector gets its own run.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.FeedShowStartSubscription

internal class ShowStartMapFlow(
    private val upstream: Flow<ApolloResponse<FeedShowStartSubscription.Data>>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            ShowStartMapCollector(collector)
        )
    }
}
