/*
 * Wraps a filter callback as a function object; invoking it passes the chosen FeedFilter straight
 * through.
 */
package video.joinbits.ui.home.feed.shows

import video.joinbits.ui.home.feed.FeedFilter

class FilterSelectionHandler(
    private val onSelectedFilter: (filter: FeedFilter) -> Unit,
) : ((FeedFilter) -> Unit) {

    override fun invoke(filter: FeedFilter) {
        onSelectedFilter(filter)
    }
}
