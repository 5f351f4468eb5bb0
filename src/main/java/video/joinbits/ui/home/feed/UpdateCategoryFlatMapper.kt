/*
 * Reloads live and upcoming shows for a show's category when it is followed; otherwise it emits a
 * single Unit, so a null show still yields a value.
 */
package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.flowOf
import video.joinbits.domain.model.feed.Show

internal class UpdateCategoryFlatMapper(
    private val model: FeedViewModel
) {
    suspend operator fun invoke(show: Show?) =
        if (show != null && model.feedHolder.isFollowing(show.category.id)) {
            val categoryId = show.category.id
            model.getLiveAndUpcomingShows(
                categoryId,
                true,
                UpdateCategoryGroupCombiner(model, categoryId)::invoke
            )
        } else {
            flowOf(Unit)
        }
}
