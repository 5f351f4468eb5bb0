package video.joinbits.ui.home.settings

import androidx.compose.runtime.Composable

import video.joinbits.R

/**
 * Minimal sample: a title and a leading icon, with no value.
 */
@Composable
fun SettingsCardPreviewLanguages() {
    SettingsCard(
        title = "Shows languages",
        icon = R.drawable.ic_language
    )
}
