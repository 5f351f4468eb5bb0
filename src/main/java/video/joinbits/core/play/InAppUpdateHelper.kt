/*
 * Wraps the Play in-app update API so that each public call fetches fresh update info
 * asynchronously and acts only in its success listener, which means failures pass silently. One
 * call reports an available update through a callback, one starts an update flow unconditionally,
 * and one restarts a flow that a developer-triggered update left in progress. Every flow uses the
 * IMMEDIATE type, which takes over the screen until the update finishes.
 */
package video.joinbits.core.play

import android.app.Activity
import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import video.joinbits.core.log.log

@Singleton
class InAppUpdateHelper @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)

    fun checkForUpdateAvailability(
        onAppUpdateAvailable: () -> Unit,
    ) {
        log { "Check for update availability" }
        // The callback runs only for UPDATE_AVAILABLE, and other states, such as an update already
        // in progress, do nothing.
        val appUpdateInfoTask = appUpdateManager.getAppUpdateInfo()
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (
                appUpdateInfo.updateAvailability() ==
                UpdateAvailability.UPDATE_AVAILABLE
            ) {
                log { "An app update is available" }
                onAppUpdateAvailable.invoke()
            }
        }
    }

    fun triggerAppUpdate(activity: Activity) {
        log { "Trigger app update" }
        val appUpdateInfoTask = appUpdateManager.getAppUpdateInfo()
        // Starts the flow without checking availability, so it relies on an earlier availability
        // check.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            startUpdateFlow(activity, appUpdateInfo)
        }
    }

    fun resumeUpdateIfAny(activity: Activity) {
        val appUpdateInfoTask = appUpdateManager.getAppUpdateInfo()
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() ==
                UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            ) {
                log { "An in-app update is already running, resume the update" }
                startUpdateFlow(activity, appUpdateInfo)
            }
        }
    }

    /**
     * Shared by the trigger and resume paths, and the task it returns is ignored here.
     */
    private fun startUpdateFlow(activity: Activity, appUpdateInfo: AppUpdateInfo) {
        appUpdateManager.startUpdateFlow(
            appUpdateInfo,
            activity,
            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
        )
    }
}
