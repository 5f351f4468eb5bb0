/*
 * Flips a camera facing to the other one: front becomes rear, and rear becomes front.
 */
@file:JvmName("CameraFacingKt")

package video.joinbits.ui.video.camera

fun CameraFacing.reverse(): CameraFacing = when (this) {
    CameraFacing.FRONT -> CameraFacing.REAR
    CameraFacing.REAR -> CameraFacing.FRONT
}
