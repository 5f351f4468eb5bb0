/*
 * Makes every chat, reaction, auction, giveaway and message-entry view of a show binding invisible
 * in one call.
 */
package video.joinbits.ui.show

import androidx.core.view.isInvisible
import video.joinbits.databinding.FragmentShowBinding

/**
 * Uses invisible rather than gone, so the hidden views keep their layout space and nearby views do
 * not shift.
 */
object CommentSectionHider : (FragmentShowBinding) -> Unit {
    override fun invoke(binding: FragmentShowBinding) {
        binding.reactionsSurface.isInvisible = true
        binding.rvChat.isInvisible = true
        binding.auctionCard.isInvisible = true
        binding.giveawayCard.isInvisible = true
        binding.edtChat.isInvisible = true
        binding.emotePicker.isInvisible = true
        binding.btnSend.isInvisible = true
        binding.reactionContainer.isInvisible = true
    }
}
