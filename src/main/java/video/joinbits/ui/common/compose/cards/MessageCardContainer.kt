/*
 * Provides a full-width rounded card shell in offWhite150, whose column body comes from the caller
 * through a ColumnScope lambda. The modifier chain clips before drawing the background, so both
 * the fill and any press ripple stay inside largeRoundedShape. Padding comes last, so the
 * clickable area also covers the inner spacing. The ripple configuration is overridden for
 * everything composed inside the card. A preview stacks a title, a long description and a progress
 * indicator inside the card.
 */
package video.joinbits.ui.common.compose.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.OffWhite150Ripple
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black140
import video.joinbits.ui.theme.black260
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

@Composable
fun MessageCardContainer(
    onClick: (() -> Unit)? = null,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: @Composable ColumnScope.() -> Unit
) {
    // When onClick is null, run returns its receiver unchanged, so the card gets no click
    // semantics or ripple while the padding still follows the background.
    val modifier = Modifier
        .fillMaxWidth()
        .clip(largeRoundedShape)
        .background(offWhite150)
        // Only clickable when a click handler is given
        .run { onClick?.let { clickable(onClick = it) } ?: this }
        .padding(Space.large)

    CompositionLocalProvider(LocalRippleConfiguration provides OffWhite150Ripple) {
        Column(modifier = modifier, verticalArrangement = verticalArrangement) {
            content()
        }
    }
}

@Composable
fun MessageCardContainerPreview() {
    VoggtThemeWithSurface {
        MessageCardContainer(
            onClick = {}
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = "Title",
                    style = Style.Common.expressive1.copy(color = black260)
                )
            }

            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = "Description ".repeat(10),
                    style = Style.Common.callout1.copy(color = black140)
                )
            }

            Row(modifier = Modifier.fillMaxWidth()) {
                CircularProgressIndicator()
            }
        }
    }
}
