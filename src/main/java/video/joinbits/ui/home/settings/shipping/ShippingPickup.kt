/*
 * Renders a pickup-point section with a title, then either an empty-state prompt or a summary card
 * of the chosen pickup point. ShippingPickup picks the child by whether model is null, and passes
 * onSelectionClicked to whichever child it shows, so a tap reaches the caller in both states. The
 * card shows the name, the distance in kilometres, the street, and the postal code with the city,
 * all uppercased. None of these functions holds state, so the caller must pass a new model to
 * switch from the prompt to the card.
 */
package video.joinbits.ui.home.settings.shipping

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.shipment.PickupPointModel
import video.joinbits.ui.common.compose.scaffolds.SectionTitle
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black110
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

@Composable
fun ShippingPickup(
    model: PickupPointModel?,
    onSelectionClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Space.medium, bottom = Space.medium)
    ) {
        // The title has its own horizontal and bottom padding because the outer column pads only
        // top and bottom.
        stringResource(R.string.shipping_address_pickup_point_title)?.let {
            SectionTitle(
                it,
                modifier = Modifier
                    .padding(horizontal = Space.large)
                    .padding(bottom = Space.large)
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Space.large),
            verticalArrangement = Arrangement.spacedBy(Space.small),
            horizontalAlignment = Alignment.Start
        ) {
            // A null model means no point has been chosen yet. Both branches get the same
            // callback, so a tap starts the same action whether or not a point is set.
            if (model == null) {
                ShippingPickupSelection(onSelectionClicked)
            } else {
                ShippingPickupUpdate(model, onSelectionClicked)
            }
        }
    }
}

@Composable
fun ShippingPickupSelection(
    onSelectionClicked: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Space.small),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.shipping_address_pickup_point_subtitle),
            style = Style.Common.callout1.copy(color = black110)
        )

        // The clip and background come before clickable, so the ripple stays inside the rounded
        // shape. Padding comes after clickable, so the whole 56dp row can be tapped, including its
        // padded edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clip(largeRoundedShape)
                .background(black160)
                .clickable(onClick = onSelectionClicked)
                .padding(horizontal = Space.large),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.shipping_address_pickup_point_empty_button_title),
                style = Style.Common.body3.copy(color = offWhite150)
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = offWhite150
            )
        }
    }
}

@Composable
fun ShippingPickupUpdate(
    model: PickupPointModel,
    onUpdateClicked: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(largeRoundedShape)
            .background(black160)
            .clickable(onClick = onUpdateClicked)
            .padding(horizontal = Space.large, vertical = Space.small),
        horizontalArrangement = Arrangement.spacedBy(Space.small),
        verticalAlignment = Alignment.Top
    ) {
        // The row aligns its children to Top, so the extra top padding moves the box icon down to
        // line up with the first line of text.
        Icon(
            painter = painterResource(id = R.drawable.ic_shipping_box),
            contentDescription = null,
            tint = offWhite150,
            modifier = Modifier
                .align(Alignment.Top)
                .padding(top = Space.micro)
        )

        // The weight lets this column take the width the two icons leave. Long text then wraps
        // inside it and does not push the trailing chevron out of the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            val location = model.location

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The weight lets a long name wrap. The distance text after it keeps its natural
                // width, and the end padding keeps the two apart.
                Text(
                    text = model.name.uppercase(),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = Space.small),
                    style = Style.Common.body3.copy(color = offWhite150)
                )

                // The meters are divided by 1000.0 and passed to the format as kilometres, so 1500
                // becomes 1.5.
                Text(
                    text = stringResource(
                        R.string.pickup_point_distance_format,
                        model.distanceInMeters / 1000.0
                    ),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = Style.Common.callout3.copy(color = black120)
                )
            }

            Text(
                text = location.street.uppercase(),
                style = Style.Common.callout3.copy(color = black120)
            )

            // Postal code and city are joined with one space and then uppercased together, so
            // "12345 Springfield" is shown as "12345 SPRINGFIELD".
            Text(
                text = "${location.postalCode} ${location.city}".uppercase(),
                style = Style.Common.callout3.copy(color = black120)
            )
        }

        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = null,
            tint = offWhite150,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewShippingPickup() {
    VoggtThemeWithSurface {
        // A null model renders the empty-state prompt, and a no-op lambda stands in for the click
        // handler.
        ShippingPickup(null, {})
    }
}
