/*
 * Draws a full-width selectable row: a checked or unchecked radio indicator, then an optional
 * tinted icon, an optional untinted image and a text label, all coloured by `selected`. The caller
 * owns the selection state, so a tap on any part of the row only calls `onClick`, and the look
 * changes only when the caller passes a new `selected` value. The four previews show the
 * unselected, selected, icon and image variants inside the theme wrapper.
 */
package video.joinbits.ui.common.compose.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black140
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.offWhite150

@Composable
fun RadioButton(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    image: Int? = null,
    @DrawableRes icon: Int? = null,
) {
    // One tint serves the indicator, the icon and the label: offWhite150 when selected and
    // black120 when not.
    val color = if (selected) offWhite150 else black120
    // Unselected rows get a black140 outline on the black160 fill, and selected rows a light
    // offWhite150 outline.
    val border = if (selected) offWhite150 else black140
    // Selection swaps the indicator drawable outright, with no animation between the two states.
    val imageP = if (selected) R.drawable.radio_checked else R.drawable.radio_unchecked

    // Modifier order matters: clip before background keeps the fill inside the 12dp corners, and
    // clickable before padding makes the padded area tappable and keeps the ripple inside the
    // rounded shape.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(black160)
            .border(1.dp, border, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(Space.large),
        horizontalArrangement = Arrangement.spacedBy(Space.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = imageP),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = color
        )
        // The spacer is itself a child of the row, so the gap after the indicator is small + micro
        // + small.
        Spacer(modifier = Modifier.width(Space.micro))
        // If both `icon` and `image` are given, both are shown, icon first.
        icon?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = color
            )
        }
        // The image gets no tint, so it keeps its own colours whatever the selection state.
        image?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
        // The 24sp line height matches the 24dp icon and image, so the label lines up with them.
        Text(
            text = text,
            style = Style.Common.body3.copy(color = color, lineHeight = 24.sp)
        )
    }
}

/**
 * Each preview passes a no-op click, so its selection state stays fixed.
 */
@Composable
@Preview
fun RadioButtonPreview() {
    VoggtThemeWithSurface {
        RadioButton(text = "Option", selected = false, onClick = { }, image = null)
    }
}

@Composable
@Preview
fun RadioButtonSelectedPreview() {
    VoggtThemeWithSurface {
        RadioButton(text = "Option", selected = true, onClick = { }, image = null)
    }
}

@Composable
@Preview
fun RadioButtonWithIconPreview() {
    VoggtThemeWithSurface {
        RadioButton(
            text = "Option",
            selected = false,
            onClick = { },
            image = null,
            icon = R.drawable.ic_cup
        )
    }
}

@Composable
@Preview
fun RadioButtonWithImagePreview() {
    VoggtThemeWithSurface {
        RadioButton(
            text = "Option",
            selected = false,
            onClick = { },
            image = R.drawable.cup,
            icon = null
        )
    }
}
