/*
 * Holds a toast's text as either a literal string or a string resource id.
 */
package video.joinbits.ui.common.compose

import androidx.annotation.StringRes

sealed class ToastMessage {
    data class StringMessage(
        val message: String,
    ) : ToastMessage()

    /**
     * The id is resolved to text when the toast is shown.
     */
    data class StringResMessage(
        @StringRes val message: Int,
    ) : ToastMessage()
}
