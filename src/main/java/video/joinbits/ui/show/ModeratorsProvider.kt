/*
 * Returns the current show's seller moderators, or null when the show data or the seller is
 * missing.
 */
package video.joinbits.ui.show

@JvmInline
private value class ModeratorsProvider(private val viewModel: ShowViewModel) {
    operator fun invoke() = viewModel.showData.value?.seller?.moderators
}
