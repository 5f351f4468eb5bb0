/*
 * Shows with a title given by a string resource or a literal.
 */
package video.joinbits.domain.model.feed

import androidx.annotation.StringRes

data class ShowsGroup(
    val shows: List<Show>,
    @StringRes val titleRes: Int = 0,
    val titleStr: String? = null,
)
