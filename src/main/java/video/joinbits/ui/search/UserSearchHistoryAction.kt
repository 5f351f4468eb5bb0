/*
 * Records a user click in search history under the users type, using the query text current at
 * click time.
 */
package video.joinbits.ui.search

import androidx.compose.runtime.MutableState
import video.joinbits.domain.model.search.SearchType
import video.joinbits.domain.model.search.SearchUsersData

internal class UserSearchHistoryAction(
    private val onAddToSearchHistory: (SearchType, String, () -> Unit) -> Unit,
    private val searchInput: MutableState<String>,
    private val onUserClick: (String) -> Unit,
    private val item: SearchUsersData.User,
) : () -> Unit {
    override fun invoke() {
        // UserClickAction is handed over rather than called, so opening the profile is left to the
        // history callback.
        onAddToSearchHistory(
            SearchType.USERS,
            searchInput.value,
            UserClickAction(onUserClick, item),
        )
    }
}
