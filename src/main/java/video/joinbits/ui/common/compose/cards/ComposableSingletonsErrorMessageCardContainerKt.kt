/*
 * Holds two cached composable lambdas. lambda1 is ColumnScope content that shows literal text in
 * Black150, and lambda2 renders ErrorMessageCardContainer with lambda1 as its content.
 */
package video.joinbits.ui.common.compose.cards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import video.joinbits.ui.theme.Black150

@Suppress("EXPERIMENTAL_API_USAGE_ERROR")
internal object ComposableSingletonsErrorMessageCardContainerKt {
  @JvmField
  var lambda1 = composableLambdaInstance(
      -1470331976, false,
      @Composable { _: ColumnScope ->
        Text(
            text = "Content",
            color = Black150
        )
      }
  ) as @Composable ColumnScope.() -> Unit
  /**
   * This reads lambda1 when it is composed, not when it is built. Because lambda1 is a var,
   * reassigning it changes what this container shows.
   */
  @JvmField
  var lambda2 = composableLambdaInstance(
      -1753041586, false,
      @Composable {
        ErrorMessageCardContainer(
            content = lambda1
        )
      }
  ) as @Composable () -> Unit
}
