/*
 * Appends each non-null new comment from the view model to the chat adapter.
 */
package video.joinbits.ui.streaming

class NewCommentObserver(
    private val fragment: StreamingFragment
) {
    suspend fun observe() {
        fragment.viewModel.newComment.collect { item ->
            if (item != null) {
                fragment.chatAdapter.addMessage(item)
            }
        }
    }
}
