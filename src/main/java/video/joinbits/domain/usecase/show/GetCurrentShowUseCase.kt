/*
 * Picks the show to treat as current from the repository snapshot. The order of preference is a
 * broadcasting show, then a previous show the chronology check accepts, then the first upcoming
 * show. getLiveShow searches upcoming shows before previous ones, so if several are broadcasting,
 * an upcoming one wins.
 */
package video.joinbits.domain.usecase.show

import javax.inject.Inject

import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.show.CurrentShow
import video.joinbits.domain.repository.show.ShowRepository
import video.joinbits.domain.utils.ShowChronology

class GetCurrentShowUseCase @Inject constructor(
    private val showRepository: ShowRepository,
) {
    private val showChronology = ShowChronology()

    suspend operator fun invoke(): Show? {
        val currentShow = showRepository.getCurrentShow()
        val liveShow = currentShow.getLiveShow()
        return when {
            liveShow != null -> {
                liveShow
            }
            else -> {
                // This branch runs only when no show is broadcasting, so isCurrent always receives
                // false as its first argument here.
                val preBriefing = currentShow.previousShows
                    .filter { showChronology.isCurrent(it.isBroadcasting, it.startAt) }
                    .firstOrNull()
                when {
                    preBriefing != null -> {
                        preBriefing
                    }
                    else -> {
                        // This is null when there are no upcoming shows.
                        currentShow.upcomingShows.firstOrNull()
                    }
                }
            }
        }
    }

    private fun CurrentShow.getLiveShow(): Show? =
        upcomingShows
            .plus(previousShows)
            .firstOrNull { it.isBroadcasting }
}
