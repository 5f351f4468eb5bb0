/*
 * Picks one of three avatar renderings: the cosmetics frame when cosmetics exist, otherwise a
 * name-based placeholder without a url, or a circular image loaded from it.
 */
package video.joinbits.ui.common.compose.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import video.joinbits.domain.model.user.AvatarFrameCosmetics

/**
 * Shows a circular avatar based on a url / name with optional cosmetics.
 */
@Composable
fun Avatar(name: String, url: String?, cosmetics: AvatarFrameCosmetics?, fontSize: TextUnit, size: Dp, modifier: Modifier, alignmentModifier: Modifier = Modifier) {
    // On this branch the caller's modifier is dropped and only alignmentModifier is passed on.
    if (cosmetics != null) {
        AvatarWithCosmetics(name, url, cosmetics, size, fontSize, alignmentModifier)
    } else {
        val wholeModifier = modifier.then(alignmentModifier)
        // The placeholder receives no size argument, only fontSize and the combined modifier.
        if (url == null)
            AvatarWithoutImage(name, fontSize, modifier = wholeModifier)
        else
            CircularAsyncImage(url, wholeModifier, size)
    }
}
