/*
 * Holds the single required biography string sent as mutation input.
 */
package video.joinbits.type

data class ChangeViewerBiographyInput(
    val biography: String,
)
