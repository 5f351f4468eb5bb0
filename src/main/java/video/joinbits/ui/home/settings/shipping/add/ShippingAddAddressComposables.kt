/*
 * Holds two composable lambdas built from fixed inputs: one draws a small tinted search icon, and
 * the other renders the address form with an empty model and callbacks that ignore their
 * arguments.
 */
package video.joinbits.ui.home.settings.shipping.add

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import video.joinbits.R
import video.joinbits.domain.model.shipment.AddressFieldType
import video.joinbits.domain.model.shipment.AddressModel
import video.joinbits.ui.theme.offWhite150

/**
 * A null content description leaves the icon unannounced to accessibility services.
 */
internal val shippingAddAddressLambda1 =
    @Composable {
        Icon(
            modifier = Modifier.size(16.dp),
            painter = painterResource(R.drawable.ic_product_list_search),
            contentDescription = null,
            tint = offWhite150
        )
    }

/**
 * The callbacks discard their input, and addressState is a new AddressModel on every run, so
 * nothing entered is kept here.
 */
internal val shippingAddAddressLambda2 =
    @Composable {
        ShippingAddAddress(
            addressState = AddressModel(),
            onFieldChange = { _: AddressFieldType, _: String -> },
            addressPredictions = emptyList(),
            onAddressSelected = {}
        )
    }
