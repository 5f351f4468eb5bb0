/*
 * Asks for the POST_NOTIFICATIONS runtime permission through a launcher the caller supplies, and
 * uses the application context only to check whether it is already granted. Devices below Android
 * 13 return early because this permission is not requested at runtime there.
 */
package video.joinbits.core.network.push

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NotificationPermissionHelper @Inject constructor(@ApplicationContext private val context: Context) {

    fun checkAndRequestNotificationPermission(
        requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    ) {
        // only on Android 13+
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return
        }

        // The launcher fires only when the permission is denied, so repeat calls after a grant do
        // nothing, and the result goes to the launcher's own callback.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // Directly ask for the permission
            requestPermissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        }
    }
}
