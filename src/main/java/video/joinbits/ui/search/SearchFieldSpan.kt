/*
 * Makes the search field item fill a whole grid row: with four columns maxLineSpan is 4, so it
 * spans all four.
 */
package video.joinbits.ui.search

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object SearchFieldSpan : Function1<LazyGridItemSpanScope, GridItemSpan> {
    override fun invoke(spanScope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(spanScope.maxLineSpan)
}
