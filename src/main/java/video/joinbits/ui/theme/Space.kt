package video.joinbits.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Steps grow in ascending order from 4dp to 32dp, and each is a multiple of 2dp.
 */
object Space {
    val Micro = 4.dp
    val Mini = 6.dp
    val Small = 8.dp
    val Medium = 12.dp
    val Large = 16.dp
    val SuperLarge = 24.dp
    val ExtraLarge = 32.dp
}
