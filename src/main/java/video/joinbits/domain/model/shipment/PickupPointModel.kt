package video.joinbits.domain.model.shipment

/**
 * The structure of a pickup point.
 */
data class PickupPointModel(
    //An identifying code of the pickup point
    val code: String,
    //The network this point belongs to
    val network: String,
    //The distance to the pickup point in meters
    val distanceInMeters: Int,
    //The name of the pickup point
    val name: String,
    //The location of the pickup point
    val location: PickupPointLocationModel
)
