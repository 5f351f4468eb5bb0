/*
 * Works like the show-end mapper but for feed show-start responses: each response becomes the id
 * string of the show that started.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.FeedShowStartSubscription

internal class ShowStartMapCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<ApolloResponse<FeedShowStartSubscription.Data>> {

    override suspend fun emit(value: ApolloResponse<FeedShowStartSubscription.Data>) {
        // A response with errors or without data throws here and stops the flow.
        val newValue = value.dataAssertNoErrors.showBroadcastStarted.show.id
        collector.emit(newValue)
    }
}
