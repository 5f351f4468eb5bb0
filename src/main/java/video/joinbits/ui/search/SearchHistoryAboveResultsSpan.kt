package video.joinbits.ui.search

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Makes the grid item take the whole line.
private object SearchHistoryAboveResultsSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * maxLineSpan is the line's column count, so with 3 columns this spans 3.
     */
    override fun invoke(scope: LazyGridItemSpanScope) = GridItemSpan(scope.maxLineSpan)
}
