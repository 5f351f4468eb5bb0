/*
 * Pairs the total count of matching shows with the returned Show list.
 */
package video.joinbits.domain.model.search

import video.joinbits.domain.model.feed.Show

data class SearchShowsData(
    val totalCount: Int,
    val results: List<Show>
)
