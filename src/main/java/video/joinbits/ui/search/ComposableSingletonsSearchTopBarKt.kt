/*
 * Two fixed composable lambdas draw the search top bar, one with users selected and one with shows
 * selected. Each passes a type-change callback that does nothing, so the shown type never changes.
 */
package video.joinbits.ui.search

import androidx.compose.runtime.Composable
import video.joinbits.domain.model.search.SearchType

internal object ComposableSingletonsSearchTopBarKt {

    @JvmField
    internal var `lambda-1`: @Composable () -> Unit = { // () -> Unit
        SearchTopBar(
            searchType = SearchType.USERS, 
            onTypeChange = {},
        )
    }

    @JvmField
    internal var `lambda-2`: @Composable () -> Unit = { // () -> Unit
        SearchTopBar(
            searchType = SearchType.SHOWS, 
            onTypeChange = {},
        )
    }
}
