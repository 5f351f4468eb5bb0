/*
 * Maps each favorite pickup query response to the user's favorite pickup point model and forwards
 * it downstream, emitting null when no favourite point is set.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.GetFavoritePickupQuery
import video.joinbits.data.mapper.shipment.PickupPointMapper
import video.joinbits.domain.model.shipment.PickupPointModel

class UpdateFavoritePickupPointMapCollector(
    private val collector: FlowCollector<PickupPointModel?>,
) : FlowCollector<ApolloResponse<GetFavoritePickupQuery.Data>> {
    override suspend fun emit(value: ApolloResponse<GetFavoritePickupQuery.Data>) {
        val userFavoritePickupGraphQL = value.dataAssertNoErrors.node.userFavoritePickupGraphQL
        // The !! throws when the node has no favorite-pickup block, while a missing favourite
        // point only yields null instead of an error.
        collector.emit(userFavoritePickupGraphQL!!.favouriteMondialRelayPickupPoint?.let { favourite ->
            PickupPointMapper.mapToPickupPoint(favourite.pickupPoint)
        })
    }
}
