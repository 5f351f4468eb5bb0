/*
 * Holds two composable lambdas, one drawing FeaturedCardLabel and one drawing PremierCardLabel.
 */
package video.joinbits.ui.home.feed.shows

import androidx.compose.runtime.Composable

internal object ComposableSingletonsShowCardLabelKt {
  val lambda_1: @Composable () -> Unit = { FeaturedCardLabel() }

  val lambda_2: @Composable () -> Unit = { PremierCardLabel() }
}
