/*
 * Shows a Material AlertDialog with a title, a description and two text buttons, all texts taken
 * from string resources. The dialog keeps no state: whether it is shown, and what confirming does,
 * are left to the caller's two callbacks.
 */
package video.joinbits.ui.show.product.dialog

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import video.joinbits.R
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

/**
 * Asks to turn the app's notifications on before a product is followed: [onConfirmClick] opens the
 * settings (and follows), [onDismiss] closes the dialog.
 */
@Composable
fun EnableNotificationDialog(onConfirmClick: () -> Unit, onDismiss: () -> Unit) {
    // A tap outside or the back button triggers onDismissRequest, so that path ends in the same
    // onDismiss as the dismiss button.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.enable_notification_dialog_title), style = Style.Common.title3) },
        text = { Text(stringResource(R.string.enable_notification_dialog_description), style = Style.Common.callout1) },
        confirmButton = {
            TextButton(onClick = onConfirmClick) {
                // Button texts set offWhite150 directly, matching the contentColor given below.
                Text(stringResource(R.string.enable_notification_dialog_confirm), color = offWhite150)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.enable_notification_dialog_dismiss), color = offWhite150)
            }
        },
        shape = largeRoundedShape,
        backgroundColor = black160,
        contentColor = offWhite150,
    )
}
