/*
 * Gives the search bar grid item the full width of the row, whatever the grid's column count.
 */
package video.joinbits.ui.search

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object SearchBarSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(itemScope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(itemScope.maxLineSpan)
}
