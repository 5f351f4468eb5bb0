/*
 * Each call moves the view model's chat reaction positions on by one step.
 */
package video.joinbits.ui.show

class ReactionsNextAction(private val fragment: ShowFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.viewModel.nextReactionPositions()
    }
}
