/*
 * Bundles image strings with two float fractions, one for each axis.
 */
package video.joinbits.ui.show.bottom

data class ToDisplayData(
    val images: List<String>,
    val fractionX: Float,
    val fractionY: Float,
)
