/*
 * Converts Mondial Relay pickup-point search results from the GraphQL query into domain
 * PickupPointModel objects, one per result and in the server's order.
 */
package video.joinbits.data.mapper.shipment

import video.joinbits.GetMondialRelayPickupPointQuery
import video.joinbits.domain.model.shipment.PickupPointLocationModel
import video.joinbits.domain.model.shipment.PickupPointModel
import video.joinbits.fragment.PickupPoint

object PickupPointMapper {

    fun map(data: GetMondialRelayPickupPointQuery.Data): List<PickupPointModel> {
        return data.searchMondialRelayPickupPoints.map { mapToPickupPoint(it.pickupPoint) }
    }

    /**
     * Throws NullPointerException if code, network, distance, name, location or postal code is
     * null; street and city are passed through as they are.
     */
    fun mapToPickupPoint(pickupPoint: PickupPoint): PickupPointModel {
        return PickupPointModel(
            pickupPoint.code!!,
            pickupPoint.network!!,
            pickupPoint.distanceFromSearchLocationInMeter!!,
            pickupPoint.name!!,
            PickupPointLocationModel(
                pickupPoint.location!!.street,
                pickupPoint.location!!.city,
                pickupPoint.location.postalCode!!
            )
        )
    }

}
