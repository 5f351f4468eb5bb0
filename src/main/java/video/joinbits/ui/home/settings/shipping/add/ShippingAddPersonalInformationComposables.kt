/*
 * Renders the verification form twice with the same empty address, enabled button and empty
 * address-limit model. The two renderings differ only in whether the full-name length limit is
 * flagged as reached, so each state of that flag has its own fixed rendering.
 */
package video.joinbits.ui.home.settings.shipping.add

import androidx.compose.runtime.Composable

import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.shipment.AddressFieldType
import video.joinbits.domain.model.shipment.AddressModel
import video.joinbits.ui.home.settings.shipping.AddressMaxLengthReachedModel

/**
 * The limit is not reached here, and the address-limit model gets an empty list.
 */
internal val shippingAddPersonalInformationLambda1 =
    @Composable {
        ShippingAddressVerification(
            addressState = AddressModel(),
            buttonState = ButtonState.ENABLED,
            fullNameMaxLengthReached = false,
            addressMaxLengthReachedModel = AddressMaxLengthReachedModel(emptyList()),
            onFieldChange = { _: AddressFieldType, _: String -> },
            onShippingAddressAdded = {}
        )
    }

/**
 * Same inputs as the first lambda, except that fullNameMaxLengthReached is true.
 */
internal val shippingAddPersonalInformationLambda2 =
    @Composable {
        ShippingAddressVerification(
            addressState = AddressModel(),
            buttonState = ButtonState.ENABLED,
            fullNameMaxLengthReached = true,
            addressMaxLengthReachedModel = AddressMaxLengthReachedModel(emptyList()),
            onFieldChange = { _: AddressFieldType, _: String -> },
            onShippingAddressAdded = {}
        )
    }
