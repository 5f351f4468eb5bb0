/*
 * A span function for per-user grid items that ignores the user passed in and returns the full row
 * width, so each user gets a row of its own.
 */
package video.joinbits.ui.search

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import video.joinbits.domain.model.search.SearchUsersData

private object UserFullRowSpan : (LazyGridItemSpanScope, SearchUsersData.User) -> GridItemSpan {
    override fun invoke(
        itemsScope: LazyGridItemSpanScope,
        user: SearchUsersData.User,
    ) = GridItemSpan(itemsScope.maxLineSpan)
}
