/*
 * Stores each zipped pair as one list with live before upcoming, then returns the carried data
 * unchanged.
 */
package video.joinbits.ui.home.feed

import video.joinbits.domain.model.feed.Show

internal class VoggtPremierZipper<T>(
    private val model: FeedViewModel,
    private val data: T,
) {
    suspend operator fun invoke(live: List<Show>, upcoming: List<Show>): T {
        model.feedHolder.setVoggtPremier(live + upcoming)

        return data
    }
}
