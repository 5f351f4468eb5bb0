/*
 * Exposes favorite pickup query responses as a flow of nullable pickup point models, handing all
 * per-response mapping to an UpdateFavoritePickupPointMapCollector created afresh on each collect
 * call.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.GetFavoritePickupQuery
import video.joinbits.domain.model.shipment.PickupPointModel

class UpdateFavoritePickupPointMap(
    private val upstream: Flow<ApolloResponse<GetFavoritePickupQuery.Data>>,
) : Flow<PickupPointModel?> {
    override suspend fun collect(collector: FlowCollector<PickupPointModel?>) {
        upstream.collect(UpdateFavoritePickupPointMapCollector(collector))
    }
}
