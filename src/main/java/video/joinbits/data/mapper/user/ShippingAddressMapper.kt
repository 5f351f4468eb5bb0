package video.joinbits.data.mapper.user

import video.joinbits.GetShippingAddressQuery
import video.joinbits.domain.model.settings.ShippingAddress

object ShippingAddressMapper {
    /**
     * Only the first address is kept. A null or empty list gives an empty list, never null.
     */
    fun map(shippingAddresses: List<GetShippingAddressQuery.ShippingAdress>?): List<ShippingAddress> {
        return if (!shippingAddresses.isNullOrEmpty()) {
            listOf(mapShippingAddress(shippingAddresses.first()))
        } else {
            emptyList()
        }
    }

    private fun mapShippingAddress(shippingAddress: GetShippingAddressQuery.ShippingAdress): ShippingAddress {
        return with(shippingAddress) {
            // Missing optional fields become empty strings, and address3 is always empty.
            ShippingAddress(
                id = id,
                name = name,
                firstName = firstName ?: "",
                lastName = lastName ?: "",
                address1 = inputLine1,
                address2 = inputLine2 ?: "",
                address3 = "",
                zipCode = inputPostalCode,
                email = email ?: "",
                phone = phoneNumber ?: "",
                city = inputCity,
                countryIso2Code = resolvedCountry.iso2Code
            )
        }
    }
}
