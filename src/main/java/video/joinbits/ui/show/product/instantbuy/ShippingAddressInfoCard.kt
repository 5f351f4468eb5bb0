/*
 * Draws a rounded card that either prompts the user to add a shipping address or shows a saved
 * one. ShippingInfoCard branches on its nullable address. With null, it makes the card tappable,
 * shows a localized prompt and adds a trailing arrow. With an address, it shows the name and the
 * AddressFormatter output, and taps do nothing. An optional category supplies the tint of the
 * location icon, and two previews render the empty and filled states.
 */
package video.joinbits.ui.show.product.instantbuy

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.data.mapper.common.AddressFormatter
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.settings.ShippingAddress
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black110
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

@Composable
fun ShippingInfoCard(
    shippingAddress: ShippingAddress?,
    parentCategory: ShowParentCategory? = null,
    onClick: () -> Unit
) {
    val cardBackgroundColor = black160

    // Clip comes before background so the fill takes the rounded shape. Clickable comes before
    // padding so the padded margin is part of the tap area too.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(largeRoundedShape)
            .background(cardBackgroundColor)
            // The card only reacts to clicks while no address has been set
            .then(if (shippingAddress == null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(Space.large),
        contentAlignment = Alignment.TopStart
    ) {
        // The row holds the location icon, the text column and, only when no address is set, the
        // arrow icon.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Space.small),
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_location),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = parentCategory?.let { Color(it.primaryColor) } ?: offWhite150
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = shippingAddress?.name ?: stringResource(id = R.string.shared_add_shipping_address),
                    style = Style.Common.callout2.copy(offWhite150, lineHeight = 21.sp)
                )
                // The formatted address line appears only in the filled state, below the name.
                if (shippingAddress != null) {
                    Text(
                        text = AddressFormatter.format(shippingAddress),
                        style = Style.Common.callout1.copy(color = black110, lineHeight = 18.sp),
                    )
                }
            }

            // The arrow appears under the same null check that enables clicks, so it shows only
            // while the card is tappable.
            if (shippingAddress == null) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_next),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = offWhite150
                )
            }
        }
    }
}

@Preview
@Composable
fun ShippingInfoCardPreview() = VoggtThemeWithSurface {
    // Renders the empty, clickable state.
    ShippingInfoCard(shippingAddress = null, onClick = {})
}

@Preview
@Composable
fun ShippingInfoCardAddressPreview() = VoggtThemeWithSurface {
    // Renders the filled state with no category, so the icon keeps the default offWhite150 tint.
    ShippingInfoCard(
        shippingAddress = ShippingAddress(
            "1",
            "Jane Doe",
            "Jane",
            "Doe",
            "line1",
            "line2",
            "",
            "postCode",
            "jane.doe@mail.example",
            "0100000000",
            "city",
            "FR"
        ),
        onClick = {}
    )
}
