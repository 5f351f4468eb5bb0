/*
 * Renders SettingsCard with a masked card-number end text and a start icon drawable.
 */
package video.joinbits.ui.home.settings

import androidx.compose.runtime.Composable

import video.joinbits.R

@Composable
fun SettingsCardPreviewPaymentMethod() {
    SettingsCard(
        title = "Payment Method",
        endText = "•••• 1234",
        startIcon = R.drawable.ic_credit_card,
    )
}
