/*
 * Draws a compact clickable label in a rounded box whose colours follow `enabled`, with the press
 * ripple set through a composition local around it. Two previews show the enabled and disabled
 * states inside `VoggtTheme`.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import video.joinbits.ui.theme.Black150
import video.joinbits.ui.theme.Grey150
import video.joinbits.ui.theme.Grey160
import video.joinbits.ui.theme.OffWhite150
import video.joinbits.ui.theme.OffWhite150Ripple
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.VoggtTheme

@Composable
fun SmallButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Both colours are keyed on `enabled`, so they are recomputed only when it flips: true gives
    // `OffWhite150` background with `Black150` text, false gives `Grey160` with `Grey150`.
    val backgroundColor = remember(enabled) { if (enabled) OffWhite150 else Grey160 }
    val textColor = remember(enabled) { if (enabled) Black150 else Grey150 }

    // Providing the ripple configuration around the Box lets the `clickable` inside it pick up
    // `OffWhite150Ripple` for its press feedback.
    CompositionLocalProvider(LocalRippleConfiguration provides OffWhite150Ripple) {
        // Padding comes after clip and background, so the coloured 6dp rounded shape also covers
        // the padding around the text.
        Box(
            modifier = modifier
                .clickable(enabled = enabled, onClick = onClick)
                .clip(RoundedCornerShape(6.dp))
                .background(backgroundColor)
                .padding(horizontal = Space.small, vertical = Space.micro),
            contentAlignment = Alignment.TopStart,
        ) {
            // `Modifier.align` centres the label in the box despite the box's `TopStart` default.
            // `textAlign` centres each line if the text wraps, and the 12.8sp size replaces the
            // one from `callout2`.
            Text(
                text = text,
                style = Style.Common.callout2.copy(
                    color = textColor,
                    fontSize = 12.8.sp,
                    textAlign = TextAlign.Center,
                ),
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}

@Preview
@Composable
fun SmallButtonEnabledPreview() {
    VoggtTheme {
        SmallButton(text = "Show questions", onClick = {})
    }
}

/**
 * With `enabled = false`, clicks are ignored and the button shows the grey pair of colours.
 */
@Preview
@Composable
fun SmallButtonDisabledPreview() {
    VoggtTheme {
        SmallButton(text = "Show questions", enabled = false, onClick = {})
    }
}
