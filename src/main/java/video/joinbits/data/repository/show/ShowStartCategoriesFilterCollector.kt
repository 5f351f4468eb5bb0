/*
 * Passes a show-start response on unchanged only when its show's category id appears in
 * categoriesId, and drops every other response.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.ShowStartSubscription

internal class ShowStartCategoriesFilterCollector(
    private val collector: FlowCollector<ApolloResponse<ShowStartSubscription.Data>>,
    private val categoriesId: List<String>
) : FlowCollector<ApolloResponse<ShowStartSubscription.Data>> {

    override suspend fun emit(value: ApolloResponse<ShowStartSubscription.Data>) {
        // An empty categoriesId list drops every response, and an errored response throws from
        // dataAssertNoErrors before the check is made.
        if (categoriesId.contains(value.dataAssertNoErrors.showBroadcastStarted.show.feedShowGraphQL.category.id)) collector.emit(value)
    }
}
