/*
 * One page of shows, plus whether another page is available.
 */
package video.joinbits.domain.model.feed

data class ShowsDataModel(
    val shows: List<Show>,
    val hasNext: Boolean,
)
