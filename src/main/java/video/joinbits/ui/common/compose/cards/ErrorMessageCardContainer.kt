/*
 * Draws a full-width rounded card with an error-coloured background, a warning icon on the left
 * and caller-supplied content stacked in a column beside it. The modifier is built in steps so the
 * clip and background come before the optional click handler, and padding comes after it. A
 * preview shows the card without a click handler.
 */
package video.joinbits.ui.common.compose.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.OffWhite150Ripple
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.errorPastel
import video.joinbits.ui.theme.largeRoundedShape

/**
 * A card component that shows an error message.
 * If the onClick is not set, the card is not clickable
 */

@Composable
fun ErrorMessageCardContainer(
    onClick: (() -> Unit)? = null,
    content: @Composable (ColumnScope.() -> Unit)
) {
    // Clip comes before background so the fill follows the rounded shape.
    var modifier = Modifier
        .fillMaxWidth()
        .clip(largeRoundedShape)
        .background(errorPastel)

    // With a null onClick no clickable is added, so the card shows no ripple.
    if (onClick != null) {
        modifier = modifier.clickable(onClick = onClick)
    }

    // Padding added after clickable keeps the padded area inside the touch target and ripple.
    modifier = modifier.padding(Space.large)

    // The ripple configuration provided here also applies to the card's own clickable ripple.
    CompositionLocalProvider(LocalRippleConfiguration provides OffWhite150Ripple) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Null contentDescription marks the icon as decorative, and Color.Unspecified keeps
            // the drawable's own colours.
            Icon(painter = painterResource(id = R.drawable.ic_octagon_warning), contentDescription = null, tint = Color.Unspecified)
            Spacer(modifier = Modifier.width(Space.superLarge))
            // The caller's lambda runs directly in this ColumnScope.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
                content = content
            )
        }
    }
}

@Preview
@Composable
fun ErrorMessageCardContainerPreview() {
    VoggtThemeWithSurface {
        ErrorMessageCardContainer(content = {
            Text("Title", color = Color.White)
            Text(text = "title", color = Color.White)
        })
    }
}
