/*
 * Draws a 20 dp heart icon for following a category. When following, it is filled and tinted with
 * primaryColor; otherwise it is unfilled and offWhite150. A click plays long-press haptic feedback
 * before onClick runs. The caller owns the state and must flip isFollowing itself. Two private
 * previews show each state with a green tint.
 */
package video.joinbits.ui.home.feed.categories

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import video.joinbits.R
import video.joinbits.ui.theme.offWhite150

@Composable
fun CategoryFollowButton(isFollowing: Boolean, primaryColor: Color, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Remembered so the same source lasts across recompositions; with indication set to null, taps
    // show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val haptics = LocalHapticFeedback.current

    // contentDescription is null, so accessibility services get no label for this icon.
    Icon(
        modifier = modifier
            .size(20.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                    onClick()
                }
            ),
        painter = painterResource(
            id = if (isFollowing) R.drawable.ic_heart_filled else R.drawable.ic_heart_unfilled,
        ),
        tint = if (isFollowing) primaryColor else offWhite150,
        contentDescription = null,
    )
}

@Composable
private fun CategoryFollowButtonFollowingPreview() {
    CategoryFollowButton(isFollowing = true, primaryColor = Color.Green, onClick = {})
}

@Composable
private fun CategoryFollowButtonNotFollowingPreview() {
    CategoryFollowButton(isFollowing = false, primaryColor = Color.Green, onClick = {})
}
