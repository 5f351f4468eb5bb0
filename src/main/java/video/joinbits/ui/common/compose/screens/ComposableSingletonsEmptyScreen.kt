package video.joinbits.ui.common.compose.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import video.joinbits.R

/**
 * A sample screen for an empty list of items
 */
val emptyScreenLambda: @Composable () -> Unit = {
    EmptyScreen(
        modifier = Modifier,
        iconRes = R.drawable.ic_empty_product,
        content = "No products for this show",
        description = "See you at the next show for your next order!")
}
