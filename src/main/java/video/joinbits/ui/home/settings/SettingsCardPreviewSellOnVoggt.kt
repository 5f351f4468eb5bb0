/*
 * Renders SettingsCard with just a title, leaving other parameters at defaults.
 */
package video.joinbits.ui.home.settings

import androidx.compose.runtime.Composable

@Composable
fun SettingsCardPreviewSellOnVoggt() {
    SettingsCard(
        title = "Sell on Tradevo",
    )
}
