/*
 * Declares a private no-op, no-argument function object for avatar updates.
 */
package video.joinbits.ui.home.settings.profile.update

private object UpdateProfilePreviewOnUpdateAvatar : () -> Unit {
    override fun invoke() {}
}
