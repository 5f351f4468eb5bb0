/*
 * A group of shows whose title comes from either a string resource or plain text.
 */
package video.joinbits.domain.model.feed

import androidx.annotation.StringRes

data class FilteredShowsGroup(
    val isFollowing: Boolean,
    val shows: List<Show>,
    @StringRes val titleRes: Int = 0,
    val titleStr: String? = null
)
