package video.joinbits.ui.show

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.core.ui.livedata.Event
import video.joinbits.domain.model.show.giveaway.GiveawayParticipant

/**
 * Shows the giveaway wheel for the drawn participant, waits 3.3 s, then shows the
 * winner screen. Events that have already been handled are ignored.
 */
internal class GiveawayWinnerCollector(private val fragment: ShowFragment) : FlowCollector<Event<GiveawayParticipant?>> {
    override suspend fun emit(value: Event<GiveawayParticipant?>) {
        // A null result means the event was already consumed, so nothing is shown twice.
        value.getContentIfNotHandled()?.let { winner ->
            fragment.displayGiveawayWheel(winner)
            // Suspends this collector for 3300 ms, so the next event waits until this winner is
            // shown.
            delay(3300)
            fragment.displayGiveawayWinnerScreen(winner)
        }
    }
}
