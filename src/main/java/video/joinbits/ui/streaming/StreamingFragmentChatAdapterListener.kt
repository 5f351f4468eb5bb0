/*
 * Satisfies ChatAdapter.ChatListener with three overrides that each return Unit, so profile,
 * payment-fail and report callbacks from the chat do nothing here.
 */
package video.joinbits.ui.streaming

import video.joinbits.domain.model.show.ShowInteractionModel
import video.joinbits.domain.model.user.UserModel
import video.joinbits.ui.show.chat.ChatAdapter

class StreamingFragmentChatAdapterListener : ChatAdapter.ChatListener {

    override fun displayProfile(user: UserModel) = Unit
    override fun onPaymentFailMessageClick() = Unit
    override fun displayReportPopUp(comment: ShowInteractionModel) = Unit
}
