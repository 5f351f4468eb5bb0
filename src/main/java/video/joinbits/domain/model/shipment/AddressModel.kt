/*
 * Holds one shipping address as plain strings; every field defaults to an empty string, so an
 * address can be built with only some fields given.
 */
package video.joinbits.domain.model.shipment

data class AddressModel(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val phoneNumber: String = "",
    val addressLine1: String = "",
    val addressLine2: String = "",
    val postalCode: String = "",
    val city: String = "",
    val countryName: String = "",
    val countryIso: String = ""
)
