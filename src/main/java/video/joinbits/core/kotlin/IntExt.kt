/*
 * Formats counts as compact "K" strings cut down to one decimal place; the two functions differ
 * only in their threshold.
 */
package video.joinbits.core.kotlin

import java.math.RoundingMode
import java.text.DecimalFormat

fun Int.roundAfterTenThousand(): String {
    return if (this >= 10000) {
        val decimalFormat = DecimalFormat("###.#")
        decimalFormat.roundingMode = RoundingMode.DOWN
        // E.g. 12345 becomes 12.345 and formats as "12.3K"; 10999 gives "10.9K", never rounding
        // up.
        val roundedNumber = this / 1_000.toFloat()
        "${decimalFormat.format(roundedNumber)}K"
    } else {
        "$this"
    }
}

fun Int.roundAfterThousand(): String {
    return if (this >= 1000) {
        val decimalFormat = DecimalFormat("###.#")
        decimalFormat.roundingMode = RoundingMode.DOWN
        val roundedNumber = this / 1_000.toFloat()
        "${decimalFormat.format(roundedNumber)}K"
    } else {
        "$this"
    }
}
