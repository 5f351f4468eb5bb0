/*
 * A field-change callback that takes a field type and text, then discards both.
 */
package video.joinbits.ui.home.settings.shipping.add

import video.joinbits.domain.model.shipment.AddressFieldType

internal val ShippingAddressVerificationFieldListener =
    { _: AddressFieldType, _: String ->
    }
