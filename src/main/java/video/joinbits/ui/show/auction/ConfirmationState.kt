/*
 * Internal two-value state, Default or Confirmed, visible only within this module.
 */
package video.joinbits.ui.show.auction

internal enum class ConfirmationState {
    Default,
    Confirmed,
}
