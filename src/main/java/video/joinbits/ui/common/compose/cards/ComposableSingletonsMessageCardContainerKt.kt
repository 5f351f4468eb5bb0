/*
 * Holds two cached composable lambdas. lambda1 is ColumnScope content with Black150 text, and
 * lambda2 renders MessageCardContainer with lambda1 as its content.
 */
package video.joinbits.ui.common.compose.cards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import video.joinbits.ui.theme.Black150

@Suppress("EXPERIMENTAL_API_USAGE_ERROR")
internal object ComposableSingletonsMessageCardContainerKt {
  @JvmField
  var lambda1 = composableLambdaInstance(
      1777640833, false,
      @Composable { _: ColumnScope ->
        Text(
            text = "Content",
            color = Black150
        )
      }
  ) as @Composable ColumnScope.() -> Unit
  /**
   * Kotlin objects set their properties in declaration order, and lambda1 is read only inside this
   * block. Either way, lambda1 is already set when this lambda runs.
   */
  @JvmField
  var lambda2 = composableLambdaInstance(
      -346843894, false,
      @Composable {
        MessageCardContainer(
            content = lambda1
        )
      }
  ) as @Composable () -> Unit
}
