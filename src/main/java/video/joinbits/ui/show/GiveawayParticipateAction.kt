/*
 * Function object forwarding a giveaway participation click to the fragment's view model.
 */
package video.joinbits.ui.show

class GiveawayParticipateAction(
    private val fragment: ShowFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onParticipateGiveawayClick()
    }
}
