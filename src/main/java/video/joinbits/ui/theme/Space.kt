/*
 * Holds the spacing scale in dp as a single object used for padding and gaps.
 */
package video.joinbits.ui.theme

import androidx.compose.ui.unit.dp

object Space {
    val micro = 4.dp
    val mini = 6.dp
    val small = 8.dp
    val medium = 12.dp
    val superExtraMedium = 14.dp
    val large = 16.dp
    val superLarge = 24.dp
    val extraLarge = 32.dp

    // The upper-case names that a few screens use.
    @get:JvmName("getMicroUpper") val Micro get() = micro
    @get:JvmName("getSmallUpper") val Small get() = small
    @get:JvmName("getMediumUpper") val Medium get() = medium
    @get:JvmName("getLargeUpper") val Large get() = large
    @get:JvmName("getSuperLargeUpper") val SuperLarge get() = superLarge
}
