/*
 * Routes each new comment into a ChatMessageCollector bound to this fragment.
 */
package video.joinbits.ui.show

internal suspend fun ShowFragment.collectNewComments() {
    viewModel.newComment.collect(ChatMessageCollector(this))
}
