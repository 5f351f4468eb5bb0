/*
 * Renders a message card from string resource ids: a title row that may carry a close icon, then a
 * description below a small gap. MessageCard hands its content and its card-level click to
 * MessageCardContainer. MessageCardSection wraps that same card in vertical section spacing and
 * optional side padding. The two preview functions render the card with and without a close
 * handler, using the same maintenance strings.
 */
package video.joinbits.ui.common.compose.cards

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black140
import video.joinbits.ui.theme.black150

/**
 *
 * Card that contains a title and a description, with an optional close icon.
 *
 */
@Composable
fun MessageCard(
    @StringRes title: Int,
    @StringRes description: Int,
    onClick: () -> Unit,
    onCloseClick: (() -> Unit)? = null,
) {
    // The whole title-and-description block is passed as the container's content, and onClick goes
    // to the container rather than to either Text.
    MessageCardContainer(onClick = onClick) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(title),
                style = Style.Common.body2.copy(
                    color = black150,
                ),
            )
            // The spacer and close icon are added only when a close handler is passed, so a null
            // onCloseClick leaves the title alone in the row.
            if (onCloseClick != null) {
                // Weight 1f takes all the leftover row width, which pushes the icon to the row's
                // end edge.
                Spacer(Modifier.weight(1f))
                // clip comes before clickable so the touch feedback is drawn inside the circle.
                // Tapping the icon fires onCloseClick, not the card's onClick.
                Icon(
                    painter = painterResource(R.drawable.ic_cross),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(onClick = onCloseClick)
                        .size(24.dp),
                    tint = black150,
                )
            }
        }
        Spacer(modifier = Modifier.height(Space.small))
        Text(
            text = stringResource(description),
            style = Style.Common.callout1.copy(
                color = black140,
                lineHeight = 21.sp,
            ),
        )
    }
}

/**
 *
 * Card to show in a section.
 *
 */
@Composable
fun MessageCardSection(
    @StringRes title: Int,
    @StringRes description: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onCloseClick: (() -> Unit)? = null,
    includeHorizontalPadding: Boolean = false,
) {
    // The outer column adds medium space above and below the card, after any modifier the caller
    // passed.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = Space.medium,
                bottom = Space.medium,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Side padding is large on both ends only when includeHorizontalPadding is true. With
        // false it is 0.dp, so the card spans the section's full width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = if (includeHorizontalPadding) {
                        Space.large
                    } else {
                        0.dp
                    },
                    end = if (includeHorizontalPadding) {
                        Space.large
                    } else {
                        0.dp
                    },
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Every card argument passes through unchanged, so the close icon and clicks behave
            // exactly as in MessageCard.
            MessageCard(
                title = title,
                description = description,
                onClick = onClick,
                onCloseClick = onCloseClick,
            )
        }
    }
}

/**
 * No onCloseClick is given, so this preview shows no close icon.
 */
@Composable
fun MessageCardPreview() {
    VoggtThemeWithSurface {
        MessageCard(
            title = R.string.all_maintenance_detected_title,
            description = R.string.all_maintenance_detected_sub_title,
            onClick = {},
        )
    }
}

/**
 * Passing even an empty onCloseClick is enough to make the close icon appear.
 */
@Composable
fun MessageCardWithClosePreview() {
    VoggtThemeWithSurface {
        MessageCard(
            title = R.string.all_maintenance_detected_title,
            description = R.string.all_maintenance_detected_sub_title,
            onClick = {},
            onCloseClick = {},
        )
    }
}
