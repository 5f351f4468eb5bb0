package video.joinbits.ui.home.feed.shows

import androidx.compose.runtime.Composable

import org.joda.time.DateTime

/**
 * Two samples, one broadcasting and one upcoming, both dated at the current time.
 */
internal object ComposableSingletonsShowsListItemLiveDateKt {
  val lambda_1: @Composable () -> Unit = { ShowsListItemLiveDate(isBroadcasting = true, startAt = DateTime.now(), viewerCount = 2000) }

  val lambda_2: @Composable () -> Unit = { ShowsListItemLiveDate(isBroadcasting = false, startAt = DateTime.now(), viewerCount = 10) }
}
