/*
 * Turns each UIAction collected from a flow into an effect on the owning StreamingFragment. Most
 * actions just pass their payload to a fragment method. The permission request first checks the
 * streaming permissions, then reports success, shows a rationale, or launches the system request.
 * Streaming state events become long toasts. Since requireContext and getString throw when the
 * fragment is detached, this collector should only be collected while the fragment is attached.
 */
package video.joinbits.ui.streaming

import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.R
import video.joinbits.ui.streaming.permissions.StreamingPermissionsWrapper

class StreamingActionCollector(
    private val fragment: StreamingFragment
) : FlowCollector<UIAction> {
    /**
     * Handles exactly one action per call, and nothing here suspends, so actions take effect in
     * the order they are emitted.
     */
    override suspend fun emit(action: UIAction) {
        when (action) {
            is UIAction.RequestPermissions -> {
                // The wrapper is referenced as an object, so one PERMISSIONS array is used for the
                // check, the rationale test and both launches.
                val permissions: StreamingPermissionsWrapper = StreamingPermissionsWrapper
                val requestPermissionsLauncher: ActivityResultLauncher<Array<String>> =
                    fragment.requestStreamingPermissions

                // Counts as granted only if every listed permission is granted; because all() is
                // true for an empty array, an empty list would also count as granted.
                val permissionsGranted: Boolean = permissions.PERMISSIONS
                    .all {
                        ContextCompat.checkSelfPermission(
                            fragment.requireContext(),
                            it
                        ) == PackageManager.PERMISSION_GRANTED
                    }

                if (permissionsGranted) {
                    // No system prompt is launched in this case; the view model learns of success
                    // directly.
                    fragment.viewModel.onPermissionsGranted()
                } else {
                    // A rationale is shown only when the system asks for one for every permission;
                    // if even one does not, the request goes straight to the launcher.
                    val shouldProvideRationale: Boolean = permissions.PERMISSIONS
                        .all { fragment.shouldShowRequestPermissionRationale(it) }

                    if (shouldProvideRationale) {
                        // Only the positive button launches the request. Cancelling the dialog
                        // leaves the permissions unrequested and tells the view model nothing.
                        AlertDialog.Builder(fragment.requireContext())
                            .setMessage(fragment.getString(R.string.show_stream_permission_rationale))
                            .setPositiveButton(
                                fragment.getString(R.string.shared_ok)
                            ) { _, _ ->
                                requestPermissionsLauncher.launch(permissions.PERMISSIONS)
                            }
                            .create()
                            .show()
                    } else {
                        // The outcome of this launch arrives in the callback registered with
                        // fragment.requestStreamingPermissions, not in this collector.
                        requestPermissionsLauncher.launch(permissions.PERMISSIONS)
                    }
                }
            }
            is UIAction.InitRTMPStreaming -> fragment.initRTMPStreaming(rtmpUrl = action.rtmpUrl)
            is UIAction.StartStreaming -> fragment.startStreaming(videoQuality = action.videoQuality)
            is UIAction.StopStreaming -> fragment.stopStreaming()
            is UIAction.Close -> fragment.close()
            is UIAction.DisplayAuctionWinner -> fragment.displayAuctionWinner(auctionWinner = action.auctionWinner)
            is UIAction.DisplayGiveawayWinner -> fragment.displayGiveawayWinner(giveawayWinner = action.giveawayWinner)
            is UIAction.DisplayStreamingStateEvent -> when (action.streamingStateEvent) {
                // Each streaming state event maps to its own error string, and all are shown as
                // long toasts with the same context and duration.
                StreamingStateEvent.STREAMING_INCOMPATIBLE_DEVICE_PERIPHERALS -> {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.in_app_streaming_incompatible_device_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
                StreamingStateEvent.STREAMING_INVALID_CAMERA_RESOLUTION -> {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.in_app_streaming_invalid_resolution_error),
                        Toast.LENGTH_LONG
                    ).show()
                }

                StreamingStateEvent.STREAMING_CAMERA_SWITCH_FAILED -> {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.in_app_streaming_switch_camera_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
                StreamingStateEvent.STREAMING_AUTHENTICATION_FAILED -> {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.in_app_streaming_authentication_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            is UIAction.InitWebRTCStreaming -> fragment.initWebRTCStreaming(webRTCData = action.webRTCData)
        }
    }
}
