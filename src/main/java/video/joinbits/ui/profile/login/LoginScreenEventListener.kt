/*
 * Navigation events the login screen raises, implemented by the hosting fragment.
 */
package video.joinbits.ui.profile.login

interface LoginScreenEventListener {
    fun onBack()
    fun onForgotPassword()
    fun onConnected()
    fun redirectToSignUp()
}
