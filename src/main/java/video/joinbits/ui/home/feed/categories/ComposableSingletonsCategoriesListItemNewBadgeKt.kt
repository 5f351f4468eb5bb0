/*
 * Holds one stored composable lambda that renders CategoriesListItemNewBadge with no arguments.
 */
package video.joinbits.ui.home.feed.categories

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCategoriesListItemNewBadgeKt {
  @Suppress("PropertyName", "ObjectPropertyName")
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    CategoriesListItemNewBadge()
  }
}
