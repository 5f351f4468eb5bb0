/*
 * Holds two stored composable lambdas for the category feed. The first renders an empty-state
 * block as a lazy grid item. The second renders CategoryFeed from hardcoded sample data: one
 * category, its parent with two child categories, two shows and a listener whose methods do
 * nothing. The lambdas share no state. The second builds fresh model objects each time it runs,
 * including start times from DateTime.now(), so start times differ between runs.
 */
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
   * The LazyGridItemScope receiver means this can only run inside a lazy grid item. The fixed
   * 400.dp height gives the empty state a set size there. Both texts come from stringResource, so
   * they are looked up during composition in the current locale.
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
   * The feed category id "Category|3" matches the first entry of both parentCategory.categories
   * and categories. That entry has isFollowing false, while the feed category passed in has it
   * true. The color literals exceed Int.MAX_VALUE, so Kotlin types them as Long, and toInt() is
   * needed to fit the Int parameters. ShowParentCategory takes R.color resource ids instead of raw
   * color ints. The two shows differ in isBroadcasting (true and false) and viewerCount (12 and
   * 10).
   */
  @Suppress("PropertyName", "ObjectPropertyName")
  @JvmField
  val lambda_2: @Composable () -> Unit = {
    CategoryFeed(
      category = Category(
        id = "Category|3",
        name = "categoryName",
        coverUrl = "",
        isNew = false,
        isFollowing = true
      ),
      parentCategory = ParentCategory(
        id = "2",
        name = "TCG",
        primaryColor = 0xff6447f4.toInt(),
        secondaryColor = 0xff644757.toInt(),
        coverUrl = "",
        shapeUrl = "",
        categories = listOf(
          Category(
            id = "Category|3",
            name = "Pokemon",
            coverUrl = "",
            isNew = false,
            isFollowing = false
          ),
          Category(
            id = "Category|2",
            name = "Magic",
            coverUrl = "",
            isNew = false,
            isFollowing = false
          )
        )
      ),
      shows = listOf(
        Show(
          id = "Show|1",
          name = "Un super show",
          thumbnailUrl = null,
          isBroadcasting = true,
          isPremier = false,
          isFeatured = false,
          startAt = DateTime.now(),
          seller = Show.Seller("seller name", null),
          category = Show.Category(
            "Category|1",
            "cards",
            ShowParentCategory("id", R.color.grey_150, R.color.black, "")
          ),
          viewerCount = 12
        ),
        Show(
          id = "Show|2",
          name = "coming soon",
          thumbnailUrl = null,
          isBroadcasting = false,
          isPremier = false,
          isFeatured = false,
          startAt = DateTime.now(),
          seller = Show.Seller("elfamoso", null),
          category = Show.Category(
            "Category|1",
            "cards",
            ShowParentCategory("id", R.color.grey_150, R.color.black, "")
          ),
          viewerCount = 10
        )
      ),
      listener = object : CategoryFeedScreenListener {
        // Every listener method is empty, so back navigation, follow toggles, show clicks, paging
        // requests and filter changes have no effect.
        override fun onBack() {}

        override fun onFollow(categoryId: String, follow: Boolean) {}

        override fun onShowClick(showId: String, category: ShowParentCategory) {}

        override fun fetchNextShows() {}

        override fun onFilterSelected(categoryId: String?) {}
      },
      categories = listOf(
        Category(
          id = "Category|3",
          name = "Pokemon",
          coverUrl = "",
          isNew = false,
          isFollowing = false
        ),
        Category(
          id = "Category|2",
          name = "Magic",
          coverUrl = "",
          isNew = false,
          isFollowing = false
        )
      )
    )
  }
}
