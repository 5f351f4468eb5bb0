package video.joinbits.domain.model.shipment

/**
 * Shipping address steps, each with the route of its screen.
 */
enum class ShippingAddressStep(val route: String, val isEntryPoint: Boolean) {
    /**
     * List all shipping addresses.
     */
    LIST_ALL("shipping/list", true),
    /**
     * Add shipping address.
     */
    ADD_SHIPPING_ADDRESS("shipping/add/", true),
    /**
     * The verify information screen.
     */
    VERIFY_INFORMATION("shipping/add/verify_information", false),
    /**
     * FINISHED has an empty route and is no entry point, unlike the screen steps above.
     */
    FINISHED("", false);
}
