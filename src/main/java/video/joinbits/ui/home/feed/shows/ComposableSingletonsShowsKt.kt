/*
 * Holds three composable lambdas. Two are lazy list items: one shows an empty-feed screen 400 dp
 * tall with a no-shows icon and two texts, and the other shows a bottom safe zone. The third
 * builds fixed sample data and renders ShowsContent with it. Every listener callback and the five
 * trailing function arguments do nothing, so that lambda only draws. Its show's start time comes
 * from DateTime.now(), so the output depends on when it runs.
 */
package video.joinbits.ui.home.feed.shows

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import video.joinbits.R
import video.joinbits.ui.common.compose.BottomSafeZone
import video.joinbits.ui.common.compose.screens.EmptyScreen
import video.joinbits.ui.home.feed.FeedFilter
import video.joinbits.ui.home.feed.FeedScreenEventListener
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.feed.FeedData
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.feed.ShowsGroup
import video.joinbits.domain.model.feed.ShowsUserData

import org.joda.time.DateTime

internal object ComposableSingletonsShowsKt {
  /**
   * The receiver is LazyItemScope, so this can only be placed as an item of a lazy list. Both
   * strings are read from resources at composition time.
   */
  val lambda_1: @Composable LazyItemScope.() -> Unit = {
    EmptyScreen(
        Modifier.height(400.dp),
        R.drawable.ic_no_shows,
        stringResource(R.string.home_category_feed_no_show),
        stringResource(R.string.home_category_feed_empty_description),
    )
  }

  val lambda_2: @Composable LazyItemScope.() -> Unit = {
    BottomSafeZone()
  }

  val lambda_3: @Composable () -> Unit = {
    // Listener that ignores every event
    val listener = object : FeedScreenEventListener {
      override fun onAddPaymentMethodClick() {
      }

      override fun onAddPaymentMethodForPromotionCLick() {
      }

      override fun onAddProfilePictureClick() {
      }

      override fun onAddShippingAddressClick() {
      }

      override fun onAddShippingAddressForPromotionCLick() {
      }

      override fun onBottomListReach() {
      }

      override fun onCategoryClick(categoryId: String, parentCategory: ParentCategory) {
      }

      override fun onReferFriendBannerClick() {
      }

      override fun onReferFriendBannerClose() {
      }

      override fun onRefresh() {
      }

      override fun onShowClick(id: String, category: ShowParentCategory?, position: Int?, selectedFilter: FeedFilter) {
      }

      override fun onTriggerAppUpdateClick() {
      }
    }
    val userData = ShowsUserData(false, false, false, false, null, null)
    val shows = listOf(Show("Show|3", "Show\nTitle", "thumbnail", true, false, false, DateTime.now(), Show.Seller("username", "url"), Show.Category("Category|3", "categoryName", ShowParentCategory("2", -7875525, -15253753, "")), 10))
    val feedData = FeedData(FeedFilter.ForYou, listOf(ShowsGroup(shows, titleStr = "Title")), false, false)
    ShowsContent(feedData, userData, UIState.Success(listOf(ParentCategory("2", "Sneakers", -16711681, -7829368, "", "", emptyList()))), true, false, false, false, listener, {}, {}, {}, {}, {})
  }
}
