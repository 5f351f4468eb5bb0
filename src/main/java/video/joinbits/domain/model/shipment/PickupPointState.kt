package video.joinbits.domain.model.shipment

/**
 * Empty and Hidden are singletons; only Selected carries data, the chosen pickup point.
 */
sealed class PickupPointState {
    /**
     * No pickup point is selected
     */
    object Empty : PickupPointState()

    /**
     * Option for pickup point is hidden, thereby not using it
     */
    object Hidden : PickupPointState()

    /**
     * A pickup point is selected, providing all details
     */
    data class Selected(val pickupPointModel: PickupPointModel) : PickupPointState()
}
