/*
 * Renders SettingsCard with an end text, an end icon and an empty click handler.
 */
package video.joinbits.ui.home.settings

import androidx.compose.runtime.Composable

import video.joinbits.R

@Composable
fun SettingsCardPreviewReferralCode() {
    SettingsCard(
        title = "Referral code",
        endText = "FANBO99",
        endIcon = R.drawable.ic_copy,
        onClick = {},
    )
}
