/*
 * Emits the iso2Code of the show's country from each country query response.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.GetShowCountryDataQuery

class ShowCountryCollector<T>(
    private val downstream: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response =
            value as ApolloResponse<GetShowCountryDataQuery.Data>
        // The !! throws a NullPointerException when the returned node is not a show, which ends
        // the flow.
        val data = response.dataAssertNoErrors.node.onShow!!
        downstream.emit(data.country.iso2Code)
    }
}
