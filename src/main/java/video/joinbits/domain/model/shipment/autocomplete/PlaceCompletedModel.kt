/*
 * Holds a completed place as separate address, city and postal code strings.
 */
package video.joinbits.domain.model.shipment.autocomplete

data class PlaceCompletedModel(
    val address: String,
    val city: String,
    val postalCode: String
)
