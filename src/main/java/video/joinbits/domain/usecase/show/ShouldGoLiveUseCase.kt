/*
 * Reports whether the current show starts within 30 minutes either side of now.
 */
package video.joinbits.domain.usecase.show

import javax.inject.Inject

import org.joda.time.DateTime

class ShouldGoLiveUseCase @Inject constructor(
    private val getCurrentShow: GetCurrentShowUseCase
) {
    private val TIME_THRESHOLD_IN_MIN = 30

    suspend operator fun invoke(): Boolean {
        val currentShow = getCurrentShow()
        val currentTime = DateTime.now()
        // Both bounds are strict, and a missing show or start time gives false; a start 29 minutes
        // ago passes, but a start exactly 30 minutes ahead fails.
        return currentShow?.startAt?.isBefore(currentTime.plusMinutes(TIME_THRESHOLD_IN_MIN)) ?: false &&
            currentShow?.startAt?.isAfter(currentTime.minusMinutes(TIME_THRESHOLD_IN_MIN)) ?: false
    }
}
