/*
 * Screen state holding only whether the show type selector dialog is visible.
 */
package video.joinbits.ui.showtype

data class UIState(
    val isShowTypeSelectorDialogVisible: Boolean
)
