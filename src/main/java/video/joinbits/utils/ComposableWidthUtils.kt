package video.joinbits.utils

import android.content.res.Configuration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Dividing a width by this makes the height about 1.2 times the width.
 */
const val ratio = 0.8333333f

/**
 * Calculates the width of a show card in the horizontal scrollable row based on the number of show
 * cards.
 *
 * @param showCardsCount The number of show cards available to display in the row.
 *
 * @return The calculated width of the show card in dp.
 */
fun Configuration.getShowCardWidthWithHorizontalScroll(showCardsCount: Int): Dp {
    // On a 360dp screen, more than two cards gives 144dp each and two or fewer gives 156dp.
    return if (showCardsCount > 2) {
        // Half of the screen width without the combined 48dp padding, minus 12dp
        (screenWidthDp.dp - 48.dp) / 2 - 12.dp
    } else {
        getTwoItemPerRowWidth()
    }
}

fun Configuration.getTwoItemPerRowWidth(padding: Dp = 48.dp): Dp {
    return ((screenWidthDp.dp - padding) / 2)
}

/**
 * A 150dp width gives a height of about 180dp.
 */
fun getImageShowCardHeight(width: Dp): Dp {
    return width / ratio
}

fun Configuration.getPromotionTicketWidth(): Dp {
    return screenWidthDp.dp - 32.dp
}
