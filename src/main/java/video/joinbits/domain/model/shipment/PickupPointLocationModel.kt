/*
 * Holds the street, city and postal code of a pickup point.
 */
package video.joinbits.domain.model.shipment

data class PickupPointLocationModel(
    val street: String,
    val city: String,
    val postalCode: String,
)
