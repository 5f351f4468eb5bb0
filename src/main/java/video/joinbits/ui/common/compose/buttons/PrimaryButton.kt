/*
 * Draws a pill-shaped button with a single-line label and an optional trailing icon, and shows it
 * in several preview states. The enabled flag drives the press handling and the colours of the
 * background, label and default icon together. The border can be turned off without changing the
 * button's size. The preview functions at the end render the enabled, disabled, border-free and
 * width-capped combinations inside VoggtThemeWithSurface.
 */
package video.joinbits.ui.common.compose.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.OffWhite150Ripple
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.grey150
import video.joinbits.ui.theme.grey160
import video.joinbits.ui.theme.offWhite150

/**
 * The caller's modifier comes first in the chain, so size constraints such as widthIn and
 * fillMaxWidth take effect before the clip, border and padding. A tap calls onClick only when
 * enabled is true. With no iconRes, iconModifier and iconTint are ignored.
 */
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconModifier: Modifier = Modifier,
    iconTint: Color? = null,
    @DrawableRes
    iconRes: Int? = null,
    hasBorder: Boolean = true,
    textStyle: TextStyle = Style.Common.body4,
    verticalPadding: Dp = Space.large,
    horizontalPadding: Dp = Space.extraLarge,
    onClick: () -> Unit,
) {
    // The ripple from clickable reads LocalRippleConfiguration, so this provider has to enclose the Box
    // for the press effect to use OffWhite150Ripple.
    CompositionLocalProvider(
        LocalRippleConfiguration provides OffWhite150Ripple
    ) {
        // Clip comes before background and clickable, so both the fill and the ripple stay inside
        // the pill. A 100.dp corner radius fully rounds the ends of any button up to 200.dp tall.
        // Clickable comes before padding, so the padded area also reacts to touches. When
        // hasBorder is false the border is 0.dp wide and transparent, so nothing is drawn.
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(100.dp))
                .background(if (enabled) offWhite150 else grey160)
                .border(
                    width = if(hasBorder) 1.dp else 0.dp,
                    color = if (hasBorder) black160 else Color.Transparent,
                    shape = RoundedCornerShape(100.dp)
                )
                .clickable(enabled = enabled, onClick = onClick)
                .padding(horizontal = horizontalPadding, vertical = verticalPadding),

            contentAlignment = Alignment.Center
        ) {
            // Arrangement.Start keeps the label and icon packed together, and the enclosing Box
            // centres the row when the button is wider than its content.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The colour and weight set here replace those in textStyle, so callers can change
                // only the size and family. Long labels are cut to one line with an ellipsis.
                Text(
                    text = text,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle.copy(
                        color = if (enabled) black150 else grey150,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                // The spacer is only added when there is an icon, so a text-only button has no
                // trailing gap.
                if (iconRes != null) {
                    Spacer(modifier = Modifier.width(Space.small))
                    // An explicit iconTint is used in both states. For example, a red iconTint
                    // stays red when disabled, while a null tint follows the label's black150 or
                    // grey150.
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        modifier = iconModifier,
                        tint = iconTint ?: if (enabled) black150 else grey150
                    )
                }
            }
        }
    }
}

/**
 * Default configuration with a border, enabled, and sized to its content.
 */
@Preview
@Composable
fun PrimaryButtonPreview() {
    VoggtThemeWithSurface {
        PrimaryButton(
            text = "Press me!",
            onClick = {}
        )
    }
}

@Preview
@Composable
fun PrimaryButtonDisabledPreview() {
    VoggtThemeWithSurface {
        PrimaryButton(
            text = "Can't press me!",
            enabled = false,
            onClick = {}
        )
    }
}

/**
 * A fillMaxWidth capped at 500.dp shows how the label centres in a wide, disabled button.
 */
@Preview
@Composable
fun PrimaryButtonMaxWidthPreview() {
    VoggtThemeWithSurface {
        PrimaryButton(
            text = "Can't press me!",
            modifier = Modifier
                .widthIn(max = 500.dp)
                .fillMaxWidth(),
            enabled = false,
            onClick = {}
        )
    }
}

/**
 * Same as the default preview, but with hasBorder set to false.
 */
@Preview
@Composable
fun PrimaryButtonWithoutBorderPreview() {
    VoggtThemeWithSurface {
        PrimaryButton(
            text = "Press me!",
            hasBorder = false,
            onClick = {}
        )
    }
}

@Preview
@Composable
fun PrimaryButtonDisabledWithoutBorderPreview() {
    VoggtThemeWithSurface {
        PrimaryButton(
            text = "Can't press me!",
            hasBorder = false,
            enabled = false,
            onClick = {}
        )
    }
}

/**
 * Combines the width cap, the disabled state and no border.
 */
@Preview
@Composable
fun PrimaryButtonMaxWidthWithoutBorderPreview() {
    VoggtThemeWithSurface {
        PrimaryButton(
            text = "Can't press me!",
            modifier = Modifier
                .widthIn(max = 500.dp)
                .fillMaxWidth(),
            hasBorder = false,
            enabled = false,
            onClick = {}
        )
    }
}
