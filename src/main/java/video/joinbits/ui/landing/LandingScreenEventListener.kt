/*
 * Callbacks through which the landing screen reports user choices and SSO results to its host.
 */
package video.joinbits.ui.landing

import video.joinbits.domain.model.user.signup.SignUpData

interface LandingScreenEventListener {
    fun onLogin()

    fun onSignUp()

    fun onFinishAccountCreationAfterSSO(signUpData: SignUpData)

    fun onRedirectToFeedAfterSSO()
}
