/*
 * Supplies combine with a fresh null-filled array that holds one slot per input flow.
 */
package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.Flow

class FilterArrayFactory(private val flows: Array<Flow<Unit>>) : () -> Array<Unit?> {
    override fun invoke(): Array<Unit?> = arrayOfNulls<Unit>(flows.size)
}
