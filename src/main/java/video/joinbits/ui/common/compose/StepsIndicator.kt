/*
 * Draws a centered row of short bars, one per step, lighting bars up to the current step in
 * offWhite150 and dimming later ones in black130. The two previews show a mid-way state and a
 * finished state.
 */
package video.joinbits.ui.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.black130
import video.joinbits.ui.theme.mediumRoundedShape
import video.joinbits.ui.theme.offWhite150

@Composable
fun StepsIndicator(currentStep: Int, totalSteps: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Space.mini, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Steps are 1-based: currentStep 3 of 5 lights bars 1 to 3 and dims 4 and 5. A totalSteps
        // of zero or less draws no bars, and a currentStep of zero or less lights none.
        for (step in 1..totalSteps) {
            // The clip comes before the background so the fill takes the rounded shape.
            Box(
                Modifier
                    .width(12.dp)
                    .height(2.dp)
                    .clip(mediumRoundedShape)
                    .background(if (step <= currentStep) offWhite150 else black130),
            )
        }
    }
}

@Preview
@Composable
fun StepsIndicatorPreview() {
    VoggtThemeWithSurface {
        StepsIndicator(currentStep = 3, totalSteps = 5)
    }
}

@Preview
@Composable
fun StepsIndicatorCompletedPreview() {
    VoggtThemeWithSurface {
        StepsIndicator(currentStep = 5, totalSteps = 5)
    }
}
