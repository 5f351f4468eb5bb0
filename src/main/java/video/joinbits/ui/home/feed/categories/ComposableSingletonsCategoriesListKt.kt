/*
 * Holds one stored composable lambda that renders only BottomSafeZone. Its LazyItemScope receiver
 * lets it be emitted as a lazy list item.
 */
package video.joinbits.ui.home.feed.categories

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import video.joinbits.ui.common.compose.BottomSafeZone

internal object ComposableSingletonsCategoriesListKt {
  @Suppress("PropertyName", "ObjectPropertyName")
  @JvmField
  val lambda_1: @Composable LazyItemScope.() -> Unit = {
    BottomSafeZone()
  }
}
