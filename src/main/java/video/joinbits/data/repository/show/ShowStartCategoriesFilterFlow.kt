/*
 * Wraps a show-start subscription so that each collection sees only responses whose category id is
 * in categoriesId, with ShowStartCategoriesFilterCollector doing the check.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.ShowStartSubscription

internal class ShowStartCategoriesFilterFlow(
    private val upstream: Flow<ApolloResponse<ShowStartSubscription.Data>>,
    private val categoriesId: List<String>
) : Flow<ApolloResponse<ShowStartSubscription.Data>> {

    override suspend fun collect(collector: FlowCollector<ApolloResponse<ShowStartSubscription.Data>>) {
        // Output keeps the upstream order and element type, so this flow can sit directly in front
        // of ShowStartCategoriesMapFlow, which takes the same input.
        upstream.collect(
            ShowStartCategoriesFilterCollector(collector, categoriesId)
        )
    }
}
