/*
 * Renders SettingsCard with a start image drawable and end text, all fixed literals.
 */
package video.joinbits.ui.home.settings

import androidx.compose.runtime.Composable

import video.joinbits.R

@Composable
fun SettingsCardPreviewIdeal() {
    SettingsCard(
        title = "iDEAL",
        endText = "Revolut",
        startImage = R.drawable.ideal_logo,
    )
}
