/*
 * Suspends while collecting, handing each new comment to a ChatItemCollector.
 */
package video.joinbits.ui.show.chat

internal suspend fun ChatBottomSheetDialogFragment.collectNewComments() {
    viewModel.newComment
        .collect(ChatItemCollector(this))
}
