/*
 * Carries the required network and code strings together as one pickup-point input value.
 */
package video.joinbits.type

data class ChangeViewerFavouritePickupPointInput(
    val network: String,
    val code: String,
)
