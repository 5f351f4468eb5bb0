/*
 * Turns Do Not Disturb on for a session and restores it afterwards. start silences all
 * interruptions only when the current filter lets everything through, and it records that in
 * shouldResetFilter. stop sets the filter back to allow-all only when start made the change, so a
 * mode the user chose stays as it is. Without notification policy access, reads report allow-all
 * and writes do nothing.
 */
package video.joinbits.core.android

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import video.joinbits.core.log.log

class DoNotDisturbHelper @Inject constructor(@ApplicationContext val context: Context) {
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Set by start when it changes the filter and cleared by stop after restoring it. A second
     * start sees NONE and leaves the flag as it is.
     */
    private var shouldResetFilter = false

    fun start() {
        if (!IS_CAPABLE) {
            return
        }
        val currentFilter = getCurrentDoNotDisturbFilter()
        if (currentFilter == NotificationManager.INTERRUPTION_FILTER_ALL) {
            shouldResetFilter = true
            // Only turn DND on when the user hasn't activated it manually
            setDoNotDisturbFilter(NotificationManager.INTERRUPTION_FILTER_NONE)
        }
    }

    fun stop() {
        if (!IS_CAPABLE) {
            return
        }
        if (shouldResetFilter) {
            setDoNotDisturbFilter(NotificationManager.INTERRUPTION_FILTER_ALL)
            shouldResetFilter = false
        }
    }

    private fun getCurrentDoNotDisturbFilter(): Int = when {
        !IS_CAPABLE -> NotificationManager.INTERRUPTION_FILTER_ALL
        isAccessGranted() -> {
            log { "Current filter: ${notificationManager.currentInterruptionFilter}" }
            notificationManager.currentInterruptionFilter
        }
        else -> NotificationManager.INTERRUPTION_FILTER_ALL
    }

    private fun setDoNotDisturbFilter(filter: Int) {
        if (!IS_CAPABLE) {
            return
        }
        if (isAccessGranted()) {
            notificationManager.currentInterruptionFilter
            notificationManager.setInterruptionFilter(filter)
        }
    }

    private fun isAccessGranted(): Boolean {
        if (!IS_CAPABLE) {
            return false
        }
        val granted = notificationManager.isNotificationPolicyAccessGranted
        log { "Notifications access granted: $granted" }
        return granted
    }

    companion object {
        val IS_CAPABLE: Boolean = true

        /**
         * Opens the system screen where the user can grant the policy access that isAccessGranted
         * checks.
         */
        fun openNotificationAccessSettings(context: Context) {
            if (!IS_CAPABLE) {
                return
            }
            context.startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
        }
    }
}
