/*
 * Declares a private no-op function object taking four strings.
 */
package video.joinbits.ui.home.settings.profile.update

private object UpdateProfilePreviewCallback : (String, String, String, String) -> Unit {
    override fun invoke(p1: String, p2: String, p3: String, p4: String) {}
}
