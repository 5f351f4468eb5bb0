/*
 * Shows the shipping-address settings screen in Jetpack Compose. ShippingAddressList starts one
 * fetch when it enters composition, then watches the view model's data and pickup-point flows and
 * picks a loader, the content or an error screen from the data state. The content shows a titled
 * list of address cards, each with a delete button, and a pickup-point section below when that
 * state allows. The composables keep no state of their own: deleting an address (by id) and
 * opening pickup selection go back to the caller through callbacks.
 */
package video.joinbits.ui.home.settings.shipping

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import video.joinbits.R
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.data.mapper.common.AddressFormatter
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.settings.ShippingAddress
import video.joinbits.domain.model.shipment.PickupPointState
import video.joinbits.ui.common.compose.scaffolds.HeaderType
import video.joinbits.ui.common.compose.scaffolds.HeaderWithShapesScaffold
import video.joinbits.ui.common.compose.scaffolds.SectionTitle
import video.joinbits.ui.common.compose.screens.ErrorScreen
import video.joinbits.ui.common.compose.screens.Loader
import video.joinbits.ui.home.settings.common.ListItemDeleteButton
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black110
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

@Composable
fun ShippingAddressList(
    viewModel: ShippingAddressViewModel,
    buttonsState: ButtonState,
    onAddressDelete: (String) -> Unit,
    onDisplayPickupSelection: () -> Unit,
    onBack: () -> Unit
) {
    // Because the key is Unit, the effect runs once each time the screen enters composition and
    // not on recomposition, so state updates from the fetch don't start another fetch or log the
    // screen again.
    LaunchedEffect(Unit) {
        logScreenStarted("ShippingAddressList")
        viewModel.fetchShippingAddresses()
    }
    // Kept as a State instead of a delegate so the when can test .value; the Success branch casts
    // again because a smart cast doesn't carry over to a later read of the getter.
    val dataUiState = viewModel.data.collectAsState()
    val pickupState by viewModel.pickupState.collectAsState()
    // Any UIState other than Loading, Success or Error shows nothing.
    when (dataUiState.value) {
        is UIState.Loading -> {
            Loader()
        }
        is UIState.Success -> HeaderWithShapesScaffold(
            HeaderType.SETTINGS_SHIPPING_ADDRESS,
            onBack
        ) {
            ShippingAddressListContent(
                (dataUiState.value as UIState.Success<List<ShippingAddress>>).data,
                buttonsState,
                pickupState,
                onAddressDelete,
                onDisplayPickupSelection
            )
        }
        is UIState.Error -> ErrorScreen { viewModel.fetchShippingAddresses() }
        else -> {}
    }
}

@Composable
private fun ShippingAddressListContent(
    addresses: List<ShippingAddress>,
    buttonsState: ButtonState,
    pickupState: PickupPointState,
    onAddressDelete: (String) -> Unit,
    onDisplayPickupSelection: () -> Unit
) {
    Column {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium)
        ) {
            SectionTitle(
                stringResource(R.string.shipping_address_title),
                Modifier
                    .padding(horizontal = Space.large)
                    .padding(bottom = Space.large)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                verticalArrangement = Arrangement.spacedBy(Space.small),
                horizontalAlignment = Alignment.Start
            ) {
                // One card per address, in list order; an empty list leaves only the section
                // title.
                for (address in addresses) {
                    ShippingAddressListItem(address, buttonsState, onAddressDelete)
                }
            }
        }
        // The pickup section shows for every state except Hidden, but only Selected carries a
        // model, so Empty, for example, passes null to ShippingPickup.
        if (pickupState !is PickupPointState.Hidden) {
            val model = (pickupState as? PickupPointState.Selected)?.pickupPointModel
            Spacer(modifier = Modifier.height(Space.large))
            ShippingPickup(model, onDisplayPickupSelection)
        }
    }
}

@Composable
private fun ShippingAddressListItem(
    address: ShippingAddress,
    buttonsState: ButtonState,
    onAddressDelete: (String) -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .clip(largeRoundedShape)
            .background(black160)
            .padding(Space.large),
        horizontalArrangement = Arrangement.spacedBy(Space.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_location),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp),
            tint = offWhite150
        )
        // weight(1f) gives the text column whatever width the icon and delete button leave, so
        // long addresses don't push them off the row.
        Column(Modifier.weight(1f)) {
            Text(
                text = address.name,
                style = Style.Common.body4.copy(color = offWhite150, lineHeight = 24.sp)
            )
            Text(
                text = AddressFormatter.format(address),
                style = Style.Common.callout1.copy(color = black110, lineHeight = 24.sp)
            )
        }
        // The enabled flag is true only for ButtonState.ENABLED, so any other state turns off
        // every card's delete button at once; the lambda captures this card's id.
        ListItemDeleteButton(
            { onAddressDelete(address.id) },
            buttonsState == ButtonState.ENABLED
        )
    }
}

@Composable
@Preview(showBackground = true)
fun ShippingAddressListPreview() {
    // The preview uses one sample address and PickupPointState.Empty, so the pickup section
    // renders with a null model and the callbacks do nothing.
    val addresses = listOf(
        ShippingAddress(
            id = "2",
            name = "John Doe",
            firstName = "John",
            lastName = "Doe",
            address = "12 Main Street",
            addressLine2 = "Line 2",
            postalCode = "75001",
            city = "Paris",
            countryCodeIso2 = "FR",
            addressLine3 = "Optional",
            mail = "mail@shipping.example",
            phoneNumber = "0700000000"
        )
    )
    VoggtThemeWithSurface {
        ShippingAddressListContent(
            addresses,
            ButtonState.ENABLED,
            PickupPointState.Empty,
            {},
            {})
    }
}
