/*
 * Two-valued choice between the front and the rear camera.
 */
package video.joinbits.ui.video.camera

enum class CameraFacing {
    FRONT, REAR
}
