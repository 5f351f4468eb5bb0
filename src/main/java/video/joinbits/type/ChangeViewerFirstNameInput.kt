/*
 * Holds the single required first-name string sent as mutation input.
 */
package video.joinbits.type

data class ChangeViewerFirstNameInput(
    val firstName: String,
)
