/*
 * Turns each show-ended subscription response into the ended show's id and forwards that string to
 * the wrapped collector, one id per response.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.FeedShowEndSubscription

internal class ShowEndMapCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<ApolloResponse<FeedShowEndSubscription.Data>> {

    override suspend fun emit(value: ApolloResponse<FeedShowEndSubscription.Data>) {
        // dataAssertNoErrors throws when the response has errors or no data, so such a response
        // ends collection instead of being skipped.
        val newValue = value.dataAssertNoErrors.showBroadcastEnded.show.id
        collector.emit(newValue)
    }
}
