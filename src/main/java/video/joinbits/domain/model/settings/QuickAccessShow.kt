/*
 * Describes a show for quick access, with its live state, Joda start time and feed category.
 */
package video.joinbits.domain.model.settings

import org.joda.time.DateTime
import video.joinbits.domain.model.feed.Show

data class QuickAccessShow(
    val id: String,
    val name: String,
    val isBroadcasting: Boolean,
    val thumbnailUrl: String?,
    val startDate: DateTime,
    val category: Show.Category
)
