/*
 * Reduces the shipping-address query list to at most one domain ShippingAddress: the first entry,
 * or an empty list for a null or empty input.
 */
package video.joinbits.data.mapper.user

import video.joinbits.GetShippingAddressQuery
import video.joinbits.domain.model.settings.ShippingAddress

object ShippingAddressMapper {
    fun map(shippingAddresses: List<GetShippingAddressQuery.ShippingAdress>?): List<ShippingAddress> {
        // isNullOrEmpty's contract smart-casts the list to non-null, so first() runs only with at
        // least one element; later addresses are dropped.
        return if (!shippingAddresses.isNullOrEmpty()) {
            listOf(mapShippingAddress(shippingAddresses.first()))
        } else {
            emptyList()
        }
    }

    private fun mapShippingAddress(shippingAddress: GetShippingAddressQuery.ShippingAdress): ShippingAddress {
        return with(shippingAddress) {
            // Missing optional fields become empty strings, and addressLine3 is always empty.
            ShippingAddress(
                id = id,
                name = name,
                firstName = firstName ?: "",
                lastName = lastName ?: "",
                address = inputLine1,
                addressLine2 = inputLine2 ?: "",
                addressLine3 = "",
                postalCode = inputPostalCode,
                mail = email ?: "",
                phoneNumber = phoneNumber ?: "",
                city = inputCity,
                countryCodeIso2 = resolvedCountry.iso2Code
            )
        }
    }
}
