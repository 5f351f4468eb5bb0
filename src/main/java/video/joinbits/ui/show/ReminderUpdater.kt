/*
 * Sets or clears a show reminder through the view model's repository, then keeps the reminder
 * button state and cached show data in step with the outcome. A false result or an exception puts
 * the button back to its state before the toggle, and exceptions are also posted as error
 * messages.
 */
package video.joinbits.ui.show

import video.joinbits.domain.model.show.ReminderButtonState
import video.joinbits.domain.model.show.ShowData

/**
 * Update the state of the reminder
 */
internal class ReminderUpdater(
    private val model: ShowViewModel,
    private val remind: Boolean,
    private val id: String
) {
    suspend fun run() {
        if (remind) {
            try {
                val success = model.showRepository.setReminder(id)
                if (!success) {
                    model._reminderButtonState.value = ReminderButtonState.TO_REMIND
                    return
                }
                // Follow tracking is skipped when no show data is loaded.
                model._showData.value?.let {
                    model.adjustHelper.trackFollowShow(it.id, it.seller.id)
                }
                // With no show data loaded, the copy is null, so null is emitted.
                model._showData.emit(model._showData.value?.copy(isReminded = true))
            } catch (e: Exception) {
                model.postErrorMessage(e)
                model._reminderButtonState.value = ReminderButtonState.TO_REMIND
                return
            }
            try {
                // The button shows REMINDED only after the show data has been updated.
                model._reminderButtonState.value = ReminderButtonState.REMINDED
            } catch (e: Exception) {
                model.postErrorMessage(e)
                model._reminderButtonState.value = ReminderButtonState.TO_REMIND
            }
        } else {
            try {
                val success = model.showRepository.unsetReminder(id)
                if (!success) {
                    model._reminderButtonState.value = ReminderButtonState.REMINDED
                    return
                }
                // As above, this emits null when no show data is loaded.
                model._showData.emit(model._showData.value?.copy(isReminded = false))
            } catch (e: Exception) {
                model.postErrorMessage(e)
                model._reminderButtonState.value = ReminderButtonState.REMINDED
                return
            }
            try {
                model._reminderButtonState.value = ReminderButtonState.TO_REMIND
            } catch (e: Exception) {
                model.postErrorMessage(e)
                model._reminderButtonState.value = ReminderButtonState.REMINDED
            }
        }
    }
}
