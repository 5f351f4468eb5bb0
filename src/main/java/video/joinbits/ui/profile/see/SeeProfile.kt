package video.joinbits.ui.profile.see

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration

import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.user.profile.SeeProfileData
import video.joinbits.ui.home.feed.shows.ShowsListItem
import video.joinbits.utils.getImageShowCardHeight
import video.joinbits.utils.getShowCardWidthWithHorizontalScroll

@Composable
fun BadgesSection(
    badges: List<SeeProfileData.UserProfile.Badge>,
    onInformationClicked: ((SeeProfileData.UserProfile.Badge) -> Unit)?
) {
    // A null onInformationClicked still builds the row, but badge taps then do nothing.
    LazyRow {
        // The tap lambda is remembered per callback and badge, so recomposition reuses it.
        items(badges) { badge ->
            Badge(
                badge,
                remember(onInformationClicked, badge) {
                    { onInformationClicked?.invoke(badge) }
                }
            )
        }
    }
}

@Composable
fun ShowsSection(
    shows: List<Show>,
    onShowClick: ((String, ShowParentCategory) -> Unit)?
) {
    val configuration = LocalConfiguration.current
    LazyRow {
        items(shows) { show ->
            val showWidth = getShowCardWidthWithHorizontalScroll(configuration, shows.size)
            val showHeight =
                getImageShowCardHeight(getShowCardWidthWithHorizontalScroll(configuration, shows.size))

            // The click lambda reads only onShowClick, so it is keyed on that alone.
            ShowsListItem(
                show,
                showWidth,
                showHeight,
                remember(onShowClick) {
                    // Shows without a parent category are not forwarded.
                    { showId: String, category: ShowParentCategory? ->
                        category?.let { onShowClick?.invoke(showId, it) }
                    }
                }
            )
        }
    }
}
