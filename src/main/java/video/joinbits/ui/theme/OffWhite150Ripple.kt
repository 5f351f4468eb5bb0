/*
 * Builds a ripple configuration from Material's default color and alpha for black content on a
 * light theme.
 */
package video.joinbits.ui.theme

import androidx.compose.material.RippleConfiguration
import androidx.compose.material.RippleDefaults

val OffWhite150Ripple = RippleConfiguration(
    color = RippleDefaults.rippleColor(
        contentColor = black,
        lightTheme = true
    ),
    rippleAlpha = RippleDefaults.rippleAlpha(
        contentColor = black,
        lightTheme = true
    )
)
