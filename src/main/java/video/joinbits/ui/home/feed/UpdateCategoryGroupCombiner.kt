/*
 * Writes one fetched pair of live and upcoming lists into the feed holder under the category id
 * given at construction.
 */
package video.joinbits.ui.home.feed

import video.joinbits.domain.model.feed.Show

internal class UpdateCategoryGroupCombiner(
    private val model: FeedViewModel,
    private val categoryId: String,
) {
    suspend operator fun invoke(
        live: List<Show>,
        upcoming: List<Show>
    ) {
        model.feedHolder.setLiveAndUpcoming(
            live,
            upcoming,
            categoryId,
        )
    }
}
