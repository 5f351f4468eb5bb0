/*
 * Stores newly received personalized shows in the feed holder and publishes a success state built
 * from them, but only while For You is the current filter.
 */
package video.joinbits.ui.home.feed

import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.feed.FeedData
import video.joinbits.domain.model.feed.Show

internal class PersonalizedUserShowsUpdater(private val model: FeedViewModel) {

    suspend operator fun invoke(personalizedShows: List<Show>) {
        model.feedHolder.setShows(personalizedShows)
        // Under any other filter the shows are still stored, but the published feed state is left
        // as it is.
        if (model._currentFilter == FeedFilter.ForYou) {
            val feedData = FeedData(
                model._currentFilter,
                model.feedHolder.getPersonalizedShowGroup(),
                false,
                false
            )
            model._feedData.value = UIState.Success(feedData)
        }
    }
}
