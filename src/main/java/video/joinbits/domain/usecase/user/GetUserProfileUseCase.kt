/*
 * Loads a user's profile by id or by username, then keeps only the previous shows that
 * ShowChronology judges as passed. It returns a copy of the profile with that filtered list, and
 * the upcoming shows pass through unchanged.
 */
package video.joinbits.domain.usecase.user

import javax.inject.Inject
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.user.profile.SeeProfileData
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.domain.utils.ShowChronology

class GetUserProfileUseCase @Inject constructor(
    private val userRepository: UserRepository,
) {
    /**
     * Callers choose one lookup key, and the when in invoke must cover every subtype, so a new
     * subtype needs a new branch there.
     */
    sealed class UserSource {
        data class Id(val id: String) : UserSource()
        data class Username(val username: String) : UserSource()
    }

    private val showChronology = ShowChronology()

    suspend operator fun invoke(userInfo: UserSource): SeeProfileData {
        val data = when (userInfo) {
            is UserSource.Id -> userRepository.getSeeProfileData(userInfo.id)
            is UserSource.Username -> userRepository.getSeeProfileDataByUsername(userInfo.username)
        }

        val previousShows = getPreviousShows(data)

        return data.copy(
            upcomingShows = data.upcomingShows,
            previousShows = previousShows
        )
    }

    private fun getPreviousShows(data: SeeProfileData): List<Show> {
        return filterPassedShow(data.previousShows)
    }

    /**
     * Keeps a show when isPassed returns true for its broadcasting flag and start time; an empty
     * list yields an empty list.
     */
    private fun filterPassedShow(shows: List<Show>): List<Show> {
        return shows.filter {
            showChronology.isPassed(it.isBroadcasting, it.startAt)
        }
    }
}
