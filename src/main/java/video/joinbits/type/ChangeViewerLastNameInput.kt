/*
 * Holds the single required last-name string sent as mutation input.
 */
package video.joinbits.type

data class ChangeViewerLastNameInput(
    val lastName: String,
)
