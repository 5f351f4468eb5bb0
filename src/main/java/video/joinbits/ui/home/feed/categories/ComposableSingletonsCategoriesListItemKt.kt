/*
 * Holds two stored composable lambdas that each render CategoriesListItem with one fixed sample
 * category, a blue primary color and callbacks that do nothing. The two lambdas differ only in the
 * isNew and isFollowing flags.
 */
package video.joinbits.ui.home.feed.categories

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import video.joinbits.domain.model.feed.Category

internal object ComposableSingletonsCategoriesListItemKt {
  /**
   * Renders the sample category with both flags true. The name contains an explicit newline, so it
   * reaches the item as two lines of text.
   */
  @Suppress("PropertyName", "ObjectPropertyName")
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    CategoriesListItem(
      category = Category(
        id = "Category|1",
        name = "Pokémon\nBoxBreak",
        coverUrl = "coverUrl",
        isNew = true,
        isFollowing = true
      ),
      primaryColor = Color.Blue,
      onFollow = { _, _, -> },
      onCategoryClicked = {}
    )
  }

  /**
   * Same category as lambda_1, but neither new nor followed, covering the opposite flag values.
   */
  @Suppress("PropertyName", "ObjectPropertyName")
  @JvmField
  val lambda_2: @Composable () -> Unit = {
    CategoriesListItem(
      category = Category(
        id = "Category|1",
        name = "Pokémon\nBoxBreak",
        coverUrl = "coverUrl",
        isNew = false,
        isFollowing = false
      ),
      primaryColor = Color.Blue,
      onFollow = { _, _, -> },
      onCategoryClicked = {}
    )
  }
}
