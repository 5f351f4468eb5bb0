/*
 * Collects giveawayWinner through GiveawayWinnerCollector; returns Nothing, so only cancellation
 * or an exception ends it.
 */
package video.joinbits.ui.show

class GiveawayWinnerObserver(private val fragment: ShowFragment) {
    suspend fun observe(): Nothing = fragment.viewModel.giveawayWinner.collect(GiveawayWinnerCollector(fragment))
}
