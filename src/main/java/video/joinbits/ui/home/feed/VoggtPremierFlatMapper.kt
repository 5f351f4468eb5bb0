/*
 * Zips the premier live and upcoming flows, so each emission pairs one value from each and stops
 * when either flow ends.
 */
package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.zip

internal class VoggtPremierFlatMapper<T> constructor(
    private val model: FeedViewModel
) {
    suspend operator fun invoke(data: T) =
        model.showRepository.getVoggtPremierLiveShows()
            .zip(
                other = model.showRepository.getVoggtPremierUpcomingShows(),
                transform = VoggtPremierZipper(model, data)::invoke
            )
}
