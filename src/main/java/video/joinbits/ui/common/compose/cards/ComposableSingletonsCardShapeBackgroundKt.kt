/*
 * Holds one cached composable lambda that draws CardShapeBackground at a fixed size of 400 by 150
 * dp.
 */
package video.joinbits.ui.common.compose.cards

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("EXPERIMENTAL_API_USAGE_ERROR")
internal object ComposableSingletonsCardShapeBackgroundKt {
  @JvmField
  var lambda1 = composableLambdaInstance(
      -1284416594, false,
      @Composable {
        CardShapeBackground(
            modifier = Modifier.width(400.dp).height(150.dp)
        )
      }
  ) as @Composable () -> Unit
}
