/*
 * Records a show click in search history under the shows type, with the query text read at click
 * time, and hands over a ShowClickAction for the captured show.
 */
package video.joinbits.ui.search

import androidx.compose.runtime.MutableState
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.search.SearchType

internal class ShowSearchHistoryAction(
    private val onAddToSearchHistory: (SearchType, String, () -> Unit) -> Unit,
    private val searchInput: MutableState<String>,
    private val onShowClick: (String, ShowParentCategory) -> Unit,
    private val item: Show,
) : (String, ShowParentCategory) -> Unit {
    // The click arguments are ignored; the show is opened from the captured item.
    override fun invoke(
        id: String,
        category: ShowParentCategory,
    ) {
        // The open action is passed, not run, so whether and when the show opens is left to the
        // history callback.
        onAddToSearchHistory(
            SearchType.SHOWS,
            searchInput.value,
            ShowClickAction(onShowClick, item),
        )
    }
}
