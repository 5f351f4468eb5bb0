/*
 * Passes the selected camera facing on to the view model's streaming-started handler.
 */
package video.joinbits.ui.streaming

import video.joinbits.ui.video.camera.CameraFacing

class RtmpStreamingStarter(
    private val fragment: StreamingFragment
) : (CameraFacing) -> Unit {
    override fun invoke(facing: CameraFacing) {
        fragment.viewModel.onStreamingStarted(facing)
    }
}
