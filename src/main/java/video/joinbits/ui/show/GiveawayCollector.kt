package video.joinbits.ui.show

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.ui.show.giveaway.GiveawayUiState

/** Passes each giveaway UI state to the fragment for display. */
internal class GiveawayCollector(private val fragment: ShowFragment) : FlowCollector<GiveawayUiState> {
    override suspend fun emit(value: GiveawayUiState) {
        // Every emitted state is forwarded unfiltered.
        fragment.displayGiveawayData(value)
    }
}
