/*
 * Callbacks through which the sign-up screen reports completion or a back request.
 */
package video.joinbits.ui.profile.signup

interface SignUpScreenEventListener {
    fun onComplete()

    fun onBack()
}
