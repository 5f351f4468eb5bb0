package video.joinbits.utils

import com.google.common.primitives.Ints
import kotlin.math.min

/**
 * Returns a sublist of the original list between the specified [fromIndex] (inclusive) and [toIndex]
 * (exclusive), or an empty list if fromIndex > toIndex. This method also prevents IndexOutOfBoundsException
 * by capping [fromIndex] to 0 at minimum and [toIndex] to the list size at maximum.
 *
 *
 * For example, if the list size is 5 and the fromIndex is 2 and toIndex is 5. Then [2, 3, 4]
 * will be returned.
 *
 * @param fromIndex the start index of the sublist
 * @param toIndex the end index of the sublist
 * @return a sublist as described above, or an empty sublist if fromIndex > toIndex
 */
fun <T> List<T>.safeSubList(fromIndex: Int, toIndex: Int): List<T> {
    // This compares the raw indices before clamping. Clamping both into 0..size keeps from at or
    // below to. On size 5, (3, 10) gives [3, 4] and (7, 9) gives an empty list.
    return if (fromIndex > toIndex) {
        emptyList()
    } else (subList(
        Ints.max(min(fromIndex.coerceAtLeast(0), size), 0),
        Ints.max(min(toIndex.coerceAtMost(size), size), 0)
    ))
}
