/*
 * Draws a pill-shaped secondary button as one Compose row: an optional leading image, a single
 * line of centred text and an optional trailing tinted icon, all driven by one click callback. The
 * composable applies its modifiers in a fixed order so the fill, border, click area and padding
 * share the same rounded shape, and it dims the content when disabled. The previews show it inside
 * the themed surface in default, disabled, full-width, leading-icon and trailing-icon setups.
 */
package video.joinbits.ui.common.compose.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.offWhite150

/**
 * Only text and onClick are required. A null iconRes or endIcon leaves that slot out of the row,
 * and the large default radius gives the button rounded ends.
 */
@Composable
fun SecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    containerColor: Color = black160,
    @DrawableRes iconRes: Int? = null,
    @DrawableRes endIcon: Int? = null,
    iconSize: Dp = 24.dp,
    radius: Dp = 100.dp,
    contentPadding: PaddingValues = PaddingValues(Space.extraLarge, Space.large),
    spacing: Dp = Space.large,
    textStyle: TextStyle = Style.Common.body4,
    onClick: () -> Unit,
) {
    // Clip comes before background so the fill follows the rounded shape, and the border uses the
    // same shape. Clickable comes before padding, so the padded area also takes clicks. The alpha
    // is added last, so at 0.5 it dims only the padded content (icons and text), not the
    // background and border drawn earlier in the chain.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(radius))
            .background(containerColor)
            .border(1.dp, offWhite150, RoundedCornerShape(radius))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(contentPadding)
            .let { if (!enabled) it.alpha(0.5f) else it },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading drawable is drawn untinted. Its end padding is applied before size, so it
        // takes iconSize plus spacing in width, for example 24 + the large space.
        iconRes?.let { icon ->
            Image(
                painterResource(icon),
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = spacing)
                        .size(iconSize),
            )
        }
        // The text colour is always forced to offWhite150, whatever colour textStyle carries. Text
        // is limited to one line with an ellipsis, so a long label is cut off instead of making
        // the button taller.
        Text(
            text,
            style = textStyle.copy(color = offWhite150, textAlign = TextAlign.Center),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Unlike the leading image, the trailing icon is tinted offWhite150 to match the text and
        // border. Its spacing sits on its start side.
        endIcon?.let { icon ->
            Icon(
                painterResource(icon),
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = spacing)
                        .size(iconSize),
                tint = offWhite150,
            )
        }
    }
}

/**
 * Each preview wraps the button in VoggtThemeWithSurface so the theme values it uses are
 * available. Each passes an empty onClick.
 */
@Preview
@Composable
fun SecondaryButtonPreview() {
    VoggtThemeWithSurface {
        SecondaryButton(text = "Lorem Ipsum", onClick = {})
    }
}

@Preview
@Composable
fun SecondaryButtonDisabledPreview() {
    VoggtThemeWithSurface {
        SecondaryButton(text = "Lorem Ipsum", enabled = false, onClick = {})
    }
}

@Preview
@Composable
fun SecondaryButtonMaxWidthPreview() {
    VoggtThemeWithSurface {
        SecondaryButton(text = "Lorem Ipsum", modifier = Modifier.fillMaxWidth(), onClick = {})
    }
}

@Preview
@Composable
fun SecondaryButtonMaxWidthStartIconAndDifferentBackgroundPreview() {
    VoggtThemeWithSurface {
        SecondaryButton(
            text = "Lorem Ipsum",
            modifier = Modifier.fillMaxWidth(),
            containerColor = Color.Black,
            onClick = {},
            iconRes = R.drawable.ic_calendar,
        )
    }
}

/**
 * Combines the black container, the leading calendar icon and the disabled state to show the
 * dimmed content over the undimmed fill.
 */
@Preview
@Composable
fun SecondaryButtonMaxWidthStartIconAndDifferentBackgroundDisabledPreview() {
    VoggtThemeWithSurface {
        SecondaryButton(
            text = "Lorem Ipsum",
            modifier = Modifier.fillMaxWidth(),
            containerColor = Color.Black,
            onClick = {},
            iconRes = R.drawable.ic_calendar,
            enabled = false,
        )
    }
}

@Preview
@Composable
fun SecondaryButtonMaxWidthEndIconPreview() {
    VoggtThemeWithSurface {
        SecondaryButton(
            text = "Lorem Ipsum",
            modifier = Modifier.fillMaxWidth(),
            containerColor = Color.Black,
            onClick = {},
            endIcon = R.drawable.ic_faq,
        )
    }
}
