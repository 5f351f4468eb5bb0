/*
 * Sends the captured user's id to the user click callback when invoked.
 */
package video.joinbits.ui.search

import video.joinbits.domain.model.search.SearchUsersData

internal class UserClickAction(
    private val onUserClick: (String) -> Unit,
    private val item: SearchUsersData.User,
) : () -> Unit {
    override fun invoke() {
        onUserClick(item.id)
    }
}
