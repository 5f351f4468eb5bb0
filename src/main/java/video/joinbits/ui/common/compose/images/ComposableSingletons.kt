package video.joinbits.ui.common.compose.images

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Kept in an object so the lambda is built once and reused.
 */
object `ComposableSingletons$RoundedCornerAsyncImageKt` {
    // Preview content: a 96dp image with 8dp rounded corners
    @Suppress("UNCHECKED_CAST")
    internal var `lambda-1`: (Composer, Int) -> Unit = composableLambdaInstance(8518735, false, @Composable {
        // The unnamed 8.dp compiles only while url and modifier stay in their declared
        // positions.
        RoundedCornerAsyncImage(
            url = "image.jpg",
            modifier = Modifier.size(96.dp),
            8.dp,
        )
    }) as (Composer, Int) -> Unit
}
