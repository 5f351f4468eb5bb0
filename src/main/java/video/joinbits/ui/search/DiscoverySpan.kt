/*
 * Makes the discovery item fill a whole grid row: with three columns maxLineSpan is 3, so it spans
 * all three.
 */
package video.joinbits.ui.search

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object DiscoverySpan : Function1<LazyGridItemSpanScope, GridItemSpan> {
    override fun invoke(spanScope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(spanScope.maxLineSpan)
}
