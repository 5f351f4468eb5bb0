/*
 * Accepts a map of string keys to booleans as an activity result and discards it.
 */
package video.joinbits.ui.show

import androidx.activity.result.ActivityResultCallback

object PermissionResultCallback: ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {}
}
