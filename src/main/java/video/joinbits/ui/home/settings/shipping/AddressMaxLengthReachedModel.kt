/*
 * Wraps a list of address field types in one data class value, compared by content.
 */
package video.joinbits.ui.home.settings.shipping

import video.joinbits.domain.model.shipment.AddressFieldType

data class AddressMaxLengthReachedModel(
    val fieldsTypes: List<AddressFieldType>
)
