/*
 * Renders the status line of a show in the feed list. One entry point picks between two layouts.
 * While the show is broadcasting, it draws a red badge with the viewer count. Otherwise it draws a
 * calendar icon followed by the formatted start date. Both layouts use the same row: an icon, a
 * micro spacer, then single-line ellipsized text in callout3 tinted offWhite150.
 */
package video.joinbits.ui.home.feed.shows

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.joda.time.DateTime
import video.joinbits.R
import video.joinbits.core.kotlin.roundAfterThousand
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.offWhite150
import video.joinbits.utils.DateUtils

@Composable
fun ShowsListItemLiveDate(
    isBroadcasting: Boolean,
    startAt: DateTime,
    viewerCount: Int,
) {
    // Only one input matters per branch: startAt is ignored while broadcasting and viewerCount
    // otherwise, and no modifier is forwarded to either child.
    if (isBroadcasting) {
        ShowListItemLiveWithViewerCount(viewerCount)
    } else {
        ShowsListItemLiveDateUpcoming(date = startAt)
    }
}

/**
 * The modifier is applied to the outer Row only; the icon and text keep their own fixed sizing.
 */
@Composable
fun ShowsListItemLiveDateUpcoming(
    date: DateTime,
    modifier: Modifier = Modifier,
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(16.dp),
            tint = offWhite150,
            painter = painterResource(id = R.drawable.ic_calendar_upcoming_show),
            contentDescription = null,
        )
        Spacer(Modifier.width(Space.micro))
        // The Joda DateTime is converted to a java.util.Date and formatted with the Android
        // Context read from the composition; softWrap off plus maxLines 1 truncates long dates
        // with an ellipsis.
        Text(
            text = DateUtils.formatShowDate(LocalContext.current, date.toDate()),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = Style.Common.callout3.copy(offWhite150, lineHeight = 12.sp),
        )
    }
}

@Composable
fun ShowListItemLiveWithViewerCount(
    viewerCount: Int,
    modifier: Modifier = Modifier,
) {
    // Clip runs before background so the gradient takes the rounded shape, and padding runs after
    // it so the horizontal space is filled with the gradient; zero vertical padding lets the
    // content set the height.
    Row(
        // Pill-shaped badge with a red vertical gradient
        modifier = modifier
            .clip(RoundedCornerShape(100.dp))
            .background(
                brush = Brush.verticalGradient(listOf(Color(0xFFE20C0C), Color(0xFFA80A0A))),
            )
            .padding(   horizontal = Space.small, vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This icon is the material3 variant, while the upcoming layout uses the material one.
        androidx.compose.material3.Icon(
            modifier = Modifier.size(12.dp),
            tint = offWhite150,
            painter = painterResource(id = R.drawable.ic_participant),
            contentDescription = null,
        )
        Spacer(Modifier.width(Space.micro))
        Text(
            text = viewerCount.roundAfterThousand(),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = Style.Common.callout3.copy(offWhite150, lineHeight = 12.sp),
        )
    }
}

/**
 * Renders the broadcasting branch, so only the viewer count of 108 shows and the date is unused.
 */
@Composable
@Preview
fun ShowsListItemLiveDateLivePreview() {
    VoggtThemeWithSurface(
        content = {
            ShowsListItemLiveDate(true, DateTime.now(), 108)
        },
    )
}

/**
 * Renders the upcoming branch with the current time as start date, so the previewed text depends
 * on when it is rendered.
 */
@Composable
@Preview
fun ShowsListItemLiveDateUpcomingPreview() {
    VoggtThemeWithSurface(
        content = {
            ShowsListItemLiveDate(false, DateTime.now(), 108)
        },
    )
}
