package video.joinbits.ui.home.settings.shipping.add

import androidx.compose.runtime.Composable

import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.shipment.AddressFieldType
import video.joinbits.domain.model.shipment.AddressModel
import video.joinbits.ui.home.settings.shipping.AddressMaxLengthReachedModel

/**
 * Empty form with Next enabled. The only difference from the next lambda is isInputFieldChanged,
 * false here.
 */
internal val shippingAddPersonalInformationLambda1 =
    @Composable {
        ShippingAddressVerification(
            shippingAddress = AddressModel(),
            nextButtonState = ButtonState.ENABLED,
            isInputFieldChanged = false,
            enableMaxLengthReached = AddressMaxLengthReachedModel(emptyList()),
            onInputChanged = { _: AddressFieldType, _: String -> },
            onNextClick = {}
        )
    }

/**
 * Same setup with isInputFieldChanged true; both build AddressMaxLengthReachedModel from an empty
 * list.
 */
internal val shippingAddPersonalInformationLambda2 =
    @Composable {
        ShippingAddressVerification(
            shippingAddress = AddressModel(),
            nextButtonState = ButtonState.ENABLED,
            isInputFieldChanged = true,
            enableMaxLengthReached = AddressMaxLengthReachedModel(emptyList()),
            onInputChanged = { _: AddressFieldType, _: String -> },
            onNextClick = {}
        )
    }
