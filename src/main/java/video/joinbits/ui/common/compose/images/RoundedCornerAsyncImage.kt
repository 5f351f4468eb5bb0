/*
 * Loads an image from a nullable URL with Coil and crops it inside a box with rounded corners and
 * a dark background. The background is visible while the image loads, or stays if nothing loads,
 * such as when url is null.
 */
package video.joinbits.ui.common.compose.images

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.backgroundOnDarkBackground

/**
 * The Box sets no size, so it wraps the image, and the size in modifier also decides the rounded
 * area.
 */
@Composable
fun RoundedCornerAsyncImage(url: String?, modifier: Modifier, radius: Dp) {
    // The clipped background is on the Box; the caller's modifier goes to the image itself
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(radius))
            .background(backgroundOnDarkBackground)
    ) {
        // Crop scales the image to fill its bounds and trims what spills over. For example, a
        // 400x200 source in a 200x200 image loses 100 on each side.
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
@Preview(showBackground = true)
fun CategoriesListItemPreview() {
    VoggtThemeWithSurface {
        RoundedCornerAsyncImage(
            url = "https://dummyimage.com/320x180/406399/ffffff.png&text=",
            modifier = Modifier.size(width = 200.dp, height = 200.dp),
            radius = 16.dp
        )
    }
}
