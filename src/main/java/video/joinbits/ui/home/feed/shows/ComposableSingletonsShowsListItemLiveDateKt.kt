package video.joinbits.ui.home.feed.shows

import androidx.compose.runtime.Composable

import org.joda.time.DateTime

/**
 * Two samples, one with isLive true and one with isLive false, both dated at the current time.
 */
internal object ComposableSingletonsShowsListItemLiveDateKt {
  val lambda_1: @Composable () -> Unit = { ShowsListItemLiveDate(isLive = true, DateTime.now(), 2000) }

  val lambda_2: @Composable () -> Unit = { ShowsListItemLiveDate(isLive = false, DateTime.now(), 10) }
}
