package video.joinbits.ui.streaming.permissions

import android.Manifest.permission
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import video.joinbits.R

/**
 * Object containing methods and constants to handle permissions for live streaming apps.
 */
object StreamingPermissionsWrapper {
    /**
     * Array containing the required permissions for live streaming apps.
     */
    val PERMISSIONS = arrayOf(
        permission.CAMERA,
        permission.RECORD_AUDIO,
    )

    /**
     * Registers and returns an ActivityResultLauncher for requesting required permissions.
     *
     * @param fragment           the Fragment for which the permissions are requested.
     * @param onSuccess          callback function called when all required permissions are granted.
     * @param onFailure          callback function called when some required permissions are denied. It receives
     *                           the list of missing permissions.
     */
    fun registerForActivityResult(
        fragment: Fragment,
        onSuccess: () -> Unit,
        onFailure: (List<Permission>) -> Unit
    ): ActivityResultLauncher<Array<String>> {
        // AndroidX requires this registration before the fragment is started, so call it while the
        // fragment is being set up.
        return fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val missingPermissions = mutableListOf<Permission>()

            // The mapping depends on the order of PERMISSIONS: index 0 is camera and index 1 is
            // audio. Any other key is ignored.
            for ((key, isGranted) in permissions) {
                if (key == PERMISSIONS[0] && !isGranted) {
                    missingPermissions.add(Permission.CAMERA)
                } else if (key == PERMISSIONS[1] && !isGranted) {
                    missingPermissions.add(Permission.MICROPHONE)
                }
            }

            // An empty result map leaves this list empty, so onSuccess also runs in that case.
            if (missingPermissions.isEmpty()) {
                onSuccess()
            } else {
                onFailure(missingPermissions)
            }
        }
    }

    /**
     * Requests all required permissions using the given ActivityResultLauncher.
     *
     * @param fragment            the Fragment for which the permissions are requested.
     * @param onGranted           callback function called when all required permissions are granted.
     */
    fun ActivityResultLauncher<Array<String>>.request(
        fragment: Fragment,
        onGranted: () -> Unit,
    ) {
        val allPermissionsGranted = PERMISSIONS.all {
            ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                it
            ) == PackageManager.PERMISSION_GRANTED
        }

        // When everything is already granted the launcher is not used, so only onGranted runs and
        // the registered onSuccess does not.
        if (allPermissionsGranted) {
            onGranted()
        } else {
            // The dialog appears only when every permission wants a rationale. If just one does,
            // the request launches directly.
            val allPermissionsRationale = PERMISSIONS.all {
                fragment.shouldShowRequestPermissionRationale(it)
            }

            if (allPermissionsRationale) {
                // Only OK launches the request. Dismissing the dialog any other way requests
                // nothing and calls no callback.
                AlertDialog.Builder(fragment.requireContext())
                    .setMessage(fragment.getString(R.string.show_stream_permission_rationale))
                    .setPositiveButton(
                        fragment.getString(R.string.shared_ok)
                    ) { _, _ ->
                        this.launch(PERMISSIONS)
                    }
                    .create().show()
            } else {
                this.launch(PERMISSIONS)
            }
        }
    }
}
