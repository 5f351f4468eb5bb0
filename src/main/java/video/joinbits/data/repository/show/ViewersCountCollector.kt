/*
 * Maps each viewers-count subscription response to the show's present-users total and emits that
 * integer downstream.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.ViewersCountSubscription

class ViewersCountCollector<T>(private val collector: FlowCollector<Int>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ApolloResponse<ViewersCountSubscription.Data>
        // Throws on an errored or data-less response, which ends collection.
        collector.emit(response.dataAssertNoErrors.showPresentUsersChanged.showPresentUsersTotalCount)
    }
}
