/*
 * Renders SettingsCard with only a title and a start icon drawable.
 */
package video.joinbits.ui.home.settings

import androidx.compose.runtime.Composable

import video.joinbits.R

@Composable
fun SettingsCardPreviewLanguages() {
    SettingsCard(
        title = "Shows languages",
        startIcon = R.drawable.ic_language
    )
}
