/*
 * Applies each emitted UIState to the visibility of views in the fragment's binding, one view per
 * state field, overwriting all six flags on every emission.
 */
package video.joinbits.ui.streaming

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

class StreamingUiStateCollector(
    private val fragment: StreamingFragment
) : FlowCollector<UIState> {
    override suspend fun emit(uiState: UIState) {
        // The refused-permissions empty state is shown while any permission is missing, and hidden
        // once missingPermissions is empty.
        fragment.binding.streamingPermissionsRefusedEmptyState.isVisible =
            uiState.missingPermissions.isNotEmpty()

        fragment.binding.rvChat.isVisible = uiState.showComments

        fragment.binding.streamingAuctionCard.isVisible = uiState.showAuctionCard

        fragment.binding.streamingGiveawayCard.isVisible = uiState.showGiveawayCard

        fragment.binding.streamingDisconnectedDialog.isVisible = uiState.showDisconnectedDialog

        fragment.binding.bottomInformationZoneBackground.isVisible = uiState.showStreamingControls
    }
}
