/*
 * Holds one shipping address with recipient names, three address lines, contact details and a
 * country code; every field is a non-null string.
 */
package video.joinbits.domain.model.settings

data class ShippingAddress(
    val id: String,
    val name: String,
    val firstName: String,
    val lastName: String,
    val address: String,
    val addressLine2: String,
    val addressLine3: String,
    val postalCode: String,
    val mail: String,
    val phoneNumber: String,
    val city: String,
    val countryCodeIso2: String
)
