/*
 * Stores terms and conditions only when they are present, otherwise keeping the old value, then
 * fetches the feed in either case.
 */
package video.joinbits.ui.home.feed

import video.joinbits.domain.model.RemoteConfiguration

internal suspend fun FeedViewModel.applyOpenAppConfiguration(configuration: RemoteConfiguration) {
    configuration.termsAndCondition?.let { _termsAndConditions.value = it }
    fetchFeed()
}
