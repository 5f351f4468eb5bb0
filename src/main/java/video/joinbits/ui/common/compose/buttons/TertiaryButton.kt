/*
 * Draws a text-only button as underlined, centered text that handles its own clicks, with a custom
 * ripple supplied to it through a composition local. The three previews show the default, disabled
 * and full-width layouts.
 */
package video.joinbits.ui.common.compose.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview

import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.Black160
import video.joinbits.ui.theme.Grey150
import video.joinbits.ui.theme.OffWhite150Ripple
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style

@Composable
fun TertiaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Only composables inside this block see OffWhite150Ripple, so the ripple from the clickable
    // below uses it and nothing outside this button is affected.
    CompositionLocalProvider(
        LocalRippleConfiguration provides OffWhite150Ripple
    ) {
        // The caller's modifier comes first, then padding, then clickable. The Space.micro padding
        // therefore sits outside the touch area, and a width set by the caller (such as
        // fillMaxWidth) widens the clickable region.
        Text(
            text = text,
            modifier = modifier
                .padding(Space.micro)
                .clickable(enabled = enabled, onClick = onClick),
            style = Style.Common.body4.copy(
                color = if (enabled) Black160 else Grey150,
                fontWeight = FontWeight.Normal,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center
            )
        )
    }
}

@Composable
@Preview
fun TertiaryButtonPreview() {
    VoggtThemeWithSurface {
        TertiaryButton(text = "Go back to Charging Station", onClick = {})
    }
}

@Composable
@Preview
fun TertiaryButtonDisabledPreview() {
    VoggtThemeWithSurface {
        TertiaryButton(text = "Go back to Charging Station", enabled = false, onClick = {})
    }
}

@Composable
@Preview
fun TertiaryButtonMaxWidthPreview() {
    VoggtThemeWithSurface {
        // fillMaxWidth makes the centered text and the clickable area span the full width, less
        // the padding.
        TertiaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Go back to Charging Station",
            onClick = {},
        )
    }
}
