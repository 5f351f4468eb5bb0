/*
 * Resolves a group's title in Compose, copies FilteredShowsGroup fields into ShowsGroup, and
 * orders groups by live-show count.
 */
@file:JvmName("ShowsGroupKt")

package video.joinbits.domain.model.feed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun ShowsGroup.getTitle(): String {
    // A titleRes of 0 means no resource, so titleStr must be non-null or this throws.
    return if (titleRes == 0) {
        titleStr!!
    } else {
        stringResource(titleRes)
    }
}

fun FilteredShowsGroup.toShowsGroup(): ShowsGroup = ShowsGroup(
    shows = this.shows,
    titleRes = this.titleRes,
    titleStr = this.titleStr,
)

// Groups with more live shows come first.
fun List<ShowsGroup>.sortByIsLive(): MutableList<ShowsGroup> = this.sortedByDescending {
    // Groups with equal counts keep their input order.
    it.shows.count { show -> show.isBroadcasting }
}.toMutableList()
