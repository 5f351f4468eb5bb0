/*
 * Declares a private no-op, no-argument function object for back handling.
 */
package video.joinbits.ui.home.settings.profile.update

private object UpdateProfilePreviewOnBack : () -> Unit {
    override fun invoke() {}
}
