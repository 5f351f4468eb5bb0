/*
 * Makes the users section header span every column of the lazy grid, so it always occupies its own
 * row.
 */
package video.joinbits.ui.search

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object UsersHeaderSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(itemScope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(itemScope.maxLineSpan)
}
