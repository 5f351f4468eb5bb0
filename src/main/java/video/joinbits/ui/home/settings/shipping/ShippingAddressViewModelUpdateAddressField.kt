/*
 * Handles an edit to one shipping-address field on ShippingAddressViewModel. It records whether
 * the raw input has reached the field's maximum length, then emits the value from cappedValue to
 * that field's flow, routing names through updateName.
 */
package video.joinbits.ui.home.settings.shipping

import video.joinbits.core.kotlin.plusIfNotPresent
import video.joinbits.domain.model.shipment.AddressFieldType
import video.joinbits.domain.model.shipment.cappedValue
import video.joinbits.domain.model.shipment.maxLength

internal suspend fun ShippingAddressViewModel.updateAddressFieldValue(addressFieldType: AddressFieldType, value: String) {
    // Track which fields have reached their maximum length
    addressFieldType.maxLength()?.also { maxLength ->
        if (value.length >= maxLength) {
            // With a limit of 40, input of 40 or more characters adds the field to the reached set
            // without duplicating it; fields with no maxLength are never tracked.
            _addressMaxLengthReachedModel.value =
                _addressMaxLengthReachedModel.value.copy(fieldsTypes = _addressMaxLengthReachedModel.value.fieldsTypes.plusIfNotPresent(addressFieldType))
        } else {
            // Shorter input removes the field, so the flag clears once characters are deleted.
            _addressMaxLengthReachedModel.value =
                _addressMaxLengthReachedModel.value.copy(fieldsTypes = _addressMaxLengthReachedModel.value.fieldsTypes.minus(addressFieldType))
        }
    }
    val cappedValue = addressFieldType.cappedValue(value)
    when (addressFieldType) {
        AddressFieldType.ADDRESS -> addressLine1.emit(cappedValue to true)
        AddressFieldType.ADDRESS_COMPLEMENTARY -> addressLine2.emit(cappedValue)
        AddressFieldType.POSTAL_CODE -> postalCode.emit(cappedValue)
        AddressFieldType.CITY -> city.emit(cappedValue)
        AddressFieldType.COUNTRY_NAME -> countryName.emit(cappedValue)
        AddressFieldType.COUNTRY_ISO -> countryIso.emit(cappedValue)
        // Each name field calls updateName with only its own argument.
        AddressFieldType.FIRSTNAME -> {
            updateName(firstName = cappedValue)
        }
        AddressFieldType.LASTNAME -> {
            updateName(lastName = cappedValue)
        }
        AddressFieldType.EMAIL -> email.emit(cappedValue)
        AddressFieldType.PHONE -> phoneNumber.emit(cappedValue)
        else -> {}
    }
}
