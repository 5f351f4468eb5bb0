package video.joinbits.ui.home.feed.categories

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.joda.time.DateTime
import video.joinbits.R
import video.joinbits.domain.model.feed.Category
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.ui.common.compose.screens.EmptyScreen

internal object ComposableSingletonsCategoryFeedKt {
  /**
   * Uses a fixed 400dp height because a vertical lazy grid item gets no bounded height from its
   * parent.
   */
  @Suppress("PropertyName", "ObjectPropertyName")
  @JvmField
  val lambda_1: @Composable LazyGridItemScope.() -> Unit = {
    EmptyScreen(
      modifier = Modifier
        .height(400.dp),
      iconRes = R.drawable.ic_no_shows,
      content = stringResource(R.string.home_category_feed_no_show),
      description = stringResource(R.string.home_category_feed_empty_description)
    )
  }

  /**
   * The colour literals are Longs because they exceed Int.MAX_VALUE. toInt() keeps the low 32 ARGB
   * bits, so each result is a negative Int. The selected category, Category|3, also appears in the
   * parent's list. DateTime.now() runs on every execution of this body, so start times differ each
   * run.
   */
  @Suppress("PropertyName", "ObjectPropertyName")
  @JvmField
  val lambda_2: @Composable () -> Unit = {
    CategoryFeed(
      category = Category(
        id = "Category|3",
        _displayName = "categoryName",
        coverUrl = "",
        live = false,
        followedByUser = true
      ),
      mainParentCategory = ParentCategory(
        id = "2",
        _displayName = "TCG",
        mainColor = 0xff6447f4.toInt(),
        darkColor = 0xff644757.toInt(),
        coverUrl = "",
        logoUrl = "",
        categories = listOf(
          Category(
            id = "Category|3",
            _displayName = "Pokemon",
            coverUrl = "",
            live = false,
            followedByUser = false
          ),
          Category(
            id = "Category|2",
            _displayName = "Magic",
            coverUrl = "",
            live = false,
            followedByUser = false
          )
        )
      ),
      shows = listOf(
        Show(
          id = "Show|1",
          title = "Un super show",
          previewUrl = null,
          live = true,
          banned = false,
          liked = false,
          startedAt = DateTime.now(),
          seller = Show.Seller("seller name", null),
          category = Show.Category(
            "Category|1",
            "cards",
            ShowParentCategory("id", R.color.grey_150, R.color.black, "")
          ),
          viewersCount = 12
        ),
        Show(
          id = "Show|2",
          title = "coming soon",
          previewUrl = null,
          live = false,
          banned = false,
          liked = false,
          startedAt = DateTime.now(),
          seller = Show.Seller("elfamoso", null),
          category = Show.Category(
            "Category|1",
            "cards",
            ShowParentCategory("id", R.color.grey_150, R.color.black, "")
          ),
          viewersCount = 10
        )
      ),
      listener = object : CategoryFeedScreenListener {
        // Every listener callback is a no-op, so back, follow, show clicks, filters and paging
        // have no effect here.
        override fun onBack() {}

        override fun onFollow(categoryId: String, follow: Boolean) {}

        override fun onShowClick(showId: String, category: ShowParentCategory) {}

        // Loads nothing, so the feed stays at the two shows given above.
        override fun fetchNextShows() {}

        override fun onFilterSelected(filter: String) {}
      },
      otherParentCategories = listOf(
        Category(
          id = "Category|3",
          _displayName = "Pokemon",
          coverUrl = "",
          live = false,
          followedByUser = false
        ),
        Category(
          id = "Category|2",
          _displayName = "Magic",
          coverUrl = "",
          live = false,
          followedByUser = false
        )
      )
    )
  }
}
