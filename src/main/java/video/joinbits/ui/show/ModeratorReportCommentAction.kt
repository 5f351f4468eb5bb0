/*
 * Function object asking the fragment's view model to report the held comment, which must be a
 * ChatItem.Comment or the cast throws.
 */
package video.joinbits.ui.show

import video.joinbits.domain.model.show.ChatItem
import video.joinbits.domain.model.show.ShowInteractionModel

class ModeratorReportCommentAction(
    private val fragment: ShowFragment,
    private val model: ShowInteractionModel
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.reportComment(model as ChatItem.Comment)
    }
}
