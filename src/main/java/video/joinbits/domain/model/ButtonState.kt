/*
 * Two-value switch for whether a button is enabled or disabled.
 */
package video.joinbits.domain.model

enum class ButtonState {
    ENABLED, DISABLED
}
