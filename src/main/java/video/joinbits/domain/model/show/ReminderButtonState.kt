/*
 * Two-state reminder button; inferFrom maps true to REMINDED and false to TO_REMIND.
 */
package video.joinbits.domain.model.show

enum class ReminderButtonState {
    TO_REMIND, REMINDED;

    companion object {

        fun inferFrom(reminded: Boolean): ReminderButtonState {
            return if (reminded) REMINDED else TO_REMIND
        }

    }
}
