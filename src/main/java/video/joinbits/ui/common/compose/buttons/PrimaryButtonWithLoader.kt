/*
 * Two Compose primary buttons built on the same rounded, bordered, clickable box, which takes an
 * off-white ripple from a composition local. They differ in where the progress spinner sits and
 * what colour it uses. Whether a tap does anything depends only on enabled, and isLoading only
 * changes what is drawn. The previews at the end render each variant inside VoggtThemeWithSurface.
 */
package video.joinbits.ui.common.compose.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.ui.theme.OffWhite150Ripple
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.grey150
import video.joinbits.ui.theme.grey160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

/**
 * Shows the spinner before the label. enabled defaults to true, so callers usually pass only text,
 * isLoading and onClick.
 */
@Composable
fun PrimaryButtonWithLoader(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    // The ripple is provided around the Box so that the clickable modifier inside draws its press
    // feedback with OffWhite150Ripple.
    CompositionLocalProvider(LocalRippleConfiguration provides OffWhite150Ripple) {
        // Modifier order matters here. The caller's modifier wraps everything. Clip comes before
        // background so the fill and ripple follow largeRoundedShape. Clickable comes before
        // padding so the padded area also reacts to taps.
        Box(
            contentAlignment = Alignment.Center,
            modifier = modifier.clip(largeRoundedShape).background(
                if (enabled) {
                    offWhite150
                } else {
                    grey160
                }
            ).border(
                width = 1.dp, color = black160, shape = largeRoundedShape
            ).clickable(enabled = enabled, onClick = onClick)
                .padding(horizontal = Space.extraLarge, vertical = Space.large)
        ) {
            Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                // The spinner and spacer exist only while loading. The label then shifts sideways
                // by 22dp plus Space.medium, and the button grows unless the caller fixes its
                // width.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(22.dp), color = black150, strokeWidth = 1.dp
                    )

                    Spacer(modifier = Modifier.width(Space.medium))
                }
                // The label turns grey only when the button is disabled. A loading but enabled
                // button keeps the black label.
                Text(
                    text = text, style = Style.Common.body4.copy(
                        color = if (enabled) {
                            black150
                        } else {
                            grey150
                        }
                    )
                )
            }
        }
    }

}

/**
 * Every parameter is required here. The spinner goes after the label and takes its colour from the
 * parent category. Padding is Space.large on all sides rather than a separate horizontal and
 * vertical value.
 */
@Composable
fun PrimaryLoadingButton(
    text: String,
    modifier: Modifier,
    enabled: Boolean,
    isLoading: Boolean,
    parentCategory: ShowParentCategory,
    onClick: () -> Unit
) {
    CompositionLocalProvider(LocalRippleConfiguration provides OffWhite150Ripple) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = modifier.clip(largeRoundedShape).background(
                if (enabled) {
                    offWhite150
                } else {
                    grey160
                }
            ).border(
                width = 1.dp, color = black160, shape = largeRoundedShape
            ).clickable(enabled = enabled, onClick = onClick)
                .padding(Space.large)
        ) {
            Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = text, style = Style.Common.body4.copy(
                        color = if (enabled) {
                            black150
                        } else {
                            grey150
                        }
                    )
                )

                // When loading starts, the spacer and spinner add Space.large plus 22dp to the
                // right of the label.
                if (isLoading) {
                    Spacer(modifier = Modifier.width(Space.large))
                    // Color(Int) reads primaryColor as a packed ARGB integer, so the alpha byte
                    // must be set or the spinner is drawn transparent.
                    CircularProgressIndicator(
                        modifier = Modifier.size(22.dp),
                        color = Color(parentCategory.primaryColor),
                        strokeWidth = 1.dp
                    )
                }
            }
        }
    }

}

/**
 * Renders the enabled state with the spinner showing, using the default modifier.
 */
@Preview
@Composable
fun PrimaryButtonWithLoaderPreview() {
    VoggtThemeWithSurface {
        PrimaryButtonWithLoader(
            text = "Next",
            isLoading = true,
            onClick = {},
        )
    }
}

/**
 * Renders the disabled state: grey160 background, grey150 label and no spinner.
 */
@Preview
@Composable
fun PrimaryButtonWithLoaderDisabledPreview() {
    VoggtThemeWithSurface {
        PrimaryButtonWithLoader(
            text = "Next",
            enabled = false,
            isLoading = false,
            onClick = {},
        )
    }
}

/**
 * The category is built inline with packed ARGB ints, converted with toInt, and empty strings for
 * the fields the button ignores.
 */
@Preview
@Composable
fun PrimaryLoadingButtonPreview() {
    VoggtThemeWithSurface {
        PrimaryLoadingButton(
            text = "Next",
            isLoading = true,
            enabled = true,
            onClick = {},
            modifier = Modifier,
            parentCategory = ShowParentCategory(id = "", primaryColor = 0xFFFE3674.toInt(), secondaryColor = 0xFF6D0041.toInt(), shapeUrl = "")
        )
    }
}
