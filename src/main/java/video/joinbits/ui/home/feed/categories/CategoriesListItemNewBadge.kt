/*
 * Draws a small rounded label holding a localized text in dark type on a light fill, plus a
 * preview that shows it inside the app theme surface.
 */
package video.joinbits.ui.home.feed.categories

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.offWhite150

@Composable
fun CategoriesListItemNewBadge(
    modifier: Modifier = Modifier,
) {
    // Clip comes before background so the fill takes the 8dp rounded corners, and padding comes
    // last so the space sits inside the fill.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(offWhite150)
            .padding(horizontal = Space.small, vertical = Space.micro),
    ) {
        Text(
            text = stringResource(R.string.shared_new),
            color = black150,
            style = Style.Common.callout4,
        )
    }
}

/**
 * Uses the default modifier, so the badge sizes only to its text and padding.
 */
@Composable
fun CategoriesListItemNewBadgePreview() = VoggtThemeWithSurface {
    CategoriesListItemNewBadge()
}
