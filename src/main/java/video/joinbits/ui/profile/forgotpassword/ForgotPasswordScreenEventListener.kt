/*
 * Callback through which the screen asks its host to navigate back.
 */
package video.joinbits.ui.profile.forgotpassword

interface ForgotPasswordScreenEventListener {
    fun onBack()
}
