/*
 * Callback contract through which the profile screen reports a back request to its host.
 */
package video.joinbits.ui.home.settings.profile.update

interface UpdateProfileScreenEventListener {
    fun onBack()
}
