/*
 * Function object asking the fragment's view model to report the user for the held item, which
 * must be a ChatItem.Comment or the cast throws.
 */
package video.joinbits.ui.show

import video.joinbits.domain.model.show.ChatItem
import video.joinbits.domain.model.show.ShowInteractionModel

class ModeratorReportUserAction(
    private val fragment: ShowFragment,
    private val model: ShowInteractionModel
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.reportUser(model as ChatItem.Comment)
    }
}
