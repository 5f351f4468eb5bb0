/*
 * Converts each show-start response into a domain Show by passing its feedShowGraphQL fragment to
 * ShowMapper.mapShow, then emits that Show downstream.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.ShowStartSubscription
import video.joinbits.data.mapper.feed.ShowMapper
import video.joinbits.domain.model.feed.Show

internal class ShowStartCategoriesMapCollector(
    private val collector: FlowCollector<Show>
) : FlowCollector<ApolloResponse<ShowStartSubscription.Data>> {

    override suspend fun emit(value: ApolloResponse<ShowStartSubscription.Data>) {
        // The whole fragment goes to the mapper, not just the id, because a full Show is built
        // from it. An errored response throws here before mapping.
        val graphql = value.dataAssertNoErrors.showBroadcastStarted.show.feedShowGraphQL
        val newValue = ShowMapper.mapShow(graphql)
        collector.emit(newValue)
    }
}
