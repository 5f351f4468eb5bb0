/*
 * Composables that load a remote image with Coil into a fixed-size box clipped to a shape,
 * cropping it to fill that box. The caller's modifier goes on the outer box and the size goes on
 * the image. CircularAsyncImage clips to a circle and keeps a remembered flag that the load
 * callbacks flip, so the colour behind the image changes after a successful load.
 * AsyncImageWithoutHardware accepts any shape and builds its own request that turns off hardware
 * bitmaps.
 */
package video.joinbits.ui.common.compose.images

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.Black150
import video.joinbits.ui.theme.OffWhite150

@Composable
fun CircularAsyncImage(
    url: String?,
    modifier: Modifier,
    size: Dp,
) {
    // Starts false, so Black150 shows while loading. remember keeps the value across
    // recompositions, and writes from the callbacks trigger a recomposition that swaps the
    // background.
    var shouldUseDarkBackground by remember { mutableStateOf(false) }

    Box(
        modifier = modifier
            .clip(shape = CircleShape)
            .background(
                color = if (shouldUseDarkBackground) OffWhite150 else Black150,
            ),
    ) {
        // A success sets the flag, which puts OffWhite150 behind the image. An error clears it, so
        // a failed later load falls back to Black150.
        AsyncImage(
            url,
            contentDescription = null,
            modifier = Modifier
                .size(size)
                .align(Alignment.Center),
            contentScale = ContentScale.Crop,
            onSuccess = { shouldUseDarkBackground = true },
            onError = { shouldUseDarkBackground = false },
        )
    }
}

@Composable
fun AsyncImageWithoutHardware(
    url: String?,
    modifier: Modifier,
    size: Dp,
    shape: Shape,
) {
    Box(
        modifier = modifier
            .clip(shape = shape),
    ) {
        // allowHardware(false) makes Coil decode into a software bitmap instead of a hardware one.
        // The request is rebuilt on each recomposition.
        Image(
            rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(url)
                    .allowHardware(false)
                    .build(),
            ),
            modifier = Modifier
                .size(size),
            contentScale = ContentScale.Crop,
            contentDescription = null,
        )
    }
}

@Composable
fun CircularAsyncImagePreview() {
    VoggtThemeWithSurface {
        CircularAsyncImage("", Modifier, 56.dp)
    }
}
