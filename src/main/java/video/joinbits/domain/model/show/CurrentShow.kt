/*
 * Bundles the previous and upcoming show lists into one value.
 */
package video.joinbits.domain.model.show

import video.joinbits.domain.model.feed.Show

data class CurrentShow(val previousShows: List<Show>, val upcomingShows: List<Show>)
