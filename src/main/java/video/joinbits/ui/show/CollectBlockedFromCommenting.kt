/*
 * Passes only true commenting-block values to the chat input.
 */
package video.joinbits.ui.show

internal suspend fun ShowFragment.collectBlockedFromCommenting() {
    viewModel.isBlockedFromCommenting.collect {
        if (it == true) updateChatEditText(it)
    }
}
