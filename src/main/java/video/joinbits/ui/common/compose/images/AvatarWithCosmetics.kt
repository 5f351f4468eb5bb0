/*
 * Draws a user avatar in a box 1.15 times the requested size, layered bottom to top. First comes a
 * ribbon filled with a vertical gradient from the cosmetics' primary to secondary colour. Next is
 * the circular profile picture, or a name-based fallback. The frame image goes on top. A
 * remembered error flag, set by the image loader's onError callback, switches the picture to the
 * fallback on the next recomposition. drawRibbonPath supplies the ribbon outline in the canvas's
 * own pixel coordinates.
 */
package video.joinbits.ui.common.compose.images

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import coil.compose.AsyncImage
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.user.AvatarFrameCosmetics

/**
 * A user avatar rendered with custom cosmetics according to the [avatarFrameCosmetics].
 *
 * 1. The user profile picture
 * 2. The primary and secondary colors of the ribbon support a vertical gradient
 * 3. The frame cosmetics above the profile picture
 */
@Composable
fun AvatarWithCosmetics(
        name: String,
        url: String?,
        avatarFrameCosmetics: AvatarFrameCosmetics,
        size: Dp,
        fontSize: TextUnit,
        modifier: Modifier
) {
    // Held in remember so the failure survives recomposition; once set, the fallback keeps being
    // shown while this composable stays in the composition.
    var isImageLoadedError by remember { mutableStateOf(false) }

    // The extra 0.15 leaves room for the ribbon under the top-aligned picture box, which is size
    // tall. For size 100dp the box is 115dp, the picture box spans 0 to 100dp, and the 30dp ribbon
    // spans 85 to 115dp, so its top 15dp sits behind the picture.
    Box(modifier = modifier.height(size * 1.15f)) {
        // The ribbon below
        Canvas(
                modifier =
                        Modifier.size(size * 0.3f)
                                .align(Alignment.BottomCenter)
        ) {
            // Drawn first in the Box, so the picture and frame paint over the overlapping top of
            // the ribbon.
            drawPath(
                    path = drawRibbonPath(size = this.size),
                    brush =
                            Brush.verticalGradient(
                                    colors =
                                            listOf(
                                                    Color(avatarFrameCosmetics.primaryColor),
                                                    Color(avatarFrameCosmetics.secondaryColor)
                                            )
                            )
            )
        }

        // The user picture in the middle
        Box(modifier = Modifier.align(Alignment.TopCenter)) {
            // A null url or a reported load error both fall back to the name-based avatar at the
            // same 0.9 size, so the frame still fits around it.
            if (url != null && !isImageLoadedError) {
                AsyncImage(
                        model = url,
                        contentDescription = null,
                        modifier =
                                Modifier.size(size * 0.9f)
                                        .clip(CircleShape)
                                        .align(Alignment.Center),
                        onError = { isImageLoadedError = true },
                        contentScale = ContentScale.Crop
                )
            } else {
                AvatarWithoutImage(
                        name = name,
                        fontSize = fontSize,
                        modifier = Modifier.size(size * 0.9f).align(Alignment.Center)
                )
            }
            // Cosmetics above
            AsyncImage(
                    model = avatarFrameCosmetics.frameUrl,
                    contentDescription = null,
                    modifier = Modifier.clip(CircleShape).size(size)
            )
        }
    }
}

/**
 * Starting from the origin, the outline runs down the left edge, up to a notch at three quarters
 * height in the middle, down to the bottom right, then up the right edge and back. For a 30 by 30
 * canvas the points are (0,30), (15,22.5), (30,30), (30,0) and (0,0).
 */
private fun drawRibbonPath(size: Size): Path {
    return Path().apply {
        reset()
        lineTo(0f, size.height)
        lineTo(size.width / 2, size.height / 4 * 3)
        lineTo(size.width, size.height)
        lineTo(size.width, 0f)
        lineTo(0f, 0f)
        close()
    }
}

@Composable
fun AvatarWithCosmeticsPreview() {
    VoggtThemeWithSurface {
    }
}
