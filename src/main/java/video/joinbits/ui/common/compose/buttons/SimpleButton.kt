/*
 * Draws a rounded text button whose colors switch between a light enabled palette and a grey
 * disabled palette, plus two previews that show both states inside the app theme. SimpleButton
 * picks both colors from the enabled flag, then builds a Box that takes clicks, clips, fills and
 * pads around a centered string resource.
 */
package video.joinbits.ui.common.compose.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.OffWhite150Ripple
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.grey150
import video.joinbits.ui.theme.grey160
import video.joinbits.ui.theme.offWhite150

@Composable
fun SimpleButton(textRes: Int, enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val backgroundColor = if (enabled) {
        offWhite150
    } else {
        grey160
    }

    val textColor = if (enabled) {
        black150
    } else {
        grey150
    }

    // Any ripple drawn by clickable inside this block uses OffWhite150Ripple.
    CompositionLocalProvider(LocalRippleConfiguration provides OffWhite150Ripple) {
        // Padding comes after background, so the fill covers the padded area. With enabled false,
        // clickable ignores taps, so onClick fires only in the enabled state.
        Box(
            modifier = modifier
                .clickable(enabled = enabled, onClick = onClick)
                .clip(RoundedCornerShape(12.dp))
                .background(backgroundColor)
                .padding(horizontal = Space.large, vertical = Space.small),
            contentAlignment = Alignment.TopStart
        ) {
            // Align Center overrides the Box's TopStart alignment for the text, and
            // TextAlign.Center also centers each line when a long label wraps.
            Text(
                text = stringResource(id = textRes),
                modifier = Modifier
                    .align(Alignment.Center),
                color = textColor,
                style = Style.Common.body4.copy(
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/**
 * Renders the enabled colors: offWhite150 fill with black150 text.
 */
@Composable
@Preview
fun SimpleButtonPreview() {
    VoggtThemeWithSurface {
        SimpleButton(
            textRes = R.string.show_participate_button_title,
            enabled = true,
            onClick = {}
        )
    }
}

/**
 * Renders the disabled colors: grey160 fill with grey150 text.
 */
@Composable
@Preview
fun SimpleButtonDisabledPreview() {
    VoggtThemeWithSurface {
        SimpleButton(
            textRes = R.string.show_participate_button_title,
            enabled = false,
            onClick = {}
        )
    }
}
