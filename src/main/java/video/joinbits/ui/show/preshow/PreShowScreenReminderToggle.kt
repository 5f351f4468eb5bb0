/*
 * Function object for the pre-show reminder toggle: switching it on first runs the notification
 * permission check and request, then both on and off save the reminder state for this show through
 * ShowViewModel.
 */
package video.joinbits.ui.show.preshow

import androidx.activity.result.ActivityResultLauncher
import video.joinbits.core.network.push.NotificationPermissionHelper
import video.joinbits.domain.model.show.ShowData
import video.joinbits.ui.show.ShowViewModel

internal class PreShowScreenReminderToggle(
    private val notificationPermissionHelper: NotificationPermissionHelper,
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>>,
    private val viewModel: ShowViewModel,
    private val show: ShowData
) : (Boolean) -> Unit {
    override operator fun invoke(enabled: Boolean) {
        if(enabled) {
            notificationPermissionHelper.checkAndRequestNotificationPermission(
                requestPermissionLauncher
            )
        }
        // This runs on every call, for both true and false, right after any permission check.
        viewModel.setReminder(show.id, enabled)
    }
}
