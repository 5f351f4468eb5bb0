/*
 * Landing screen state: whether Google sign-in and the screen's buttons are enabled.
 */
package video.joinbits.ui.landing

data class UIState(
    val isGoogleSSOEnabled: Boolean,
    val areButtonsEnabled: Boolean
)
