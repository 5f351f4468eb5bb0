/*
 * Holds a composable lambda that renders EnableNotificationDialog with empty confirm and dismiss
 * callbacks.
 */
package video.joinbits.ui.show.product.dialog

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")

internal val lambda1: @Composable (() -> Unit) = {
    EnableNotificationDialog(onConfirmClick = {}, onDismiss = { })
}
