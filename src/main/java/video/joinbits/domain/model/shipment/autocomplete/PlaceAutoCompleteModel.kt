/*
 * Holds one place autocomplete result as an id paired with its address string.
 */
package video.joinbits.domain.model.shipment.autocomplete

data class PlaceAutoCompleteModel(
    val id: String,
    val address: String
)
