/*
 * Results the landing screen can act on: showing an error, finishing sign-up after SSO, or going
 * to the feed.
 */
package video.joinbits.ui.landing

import video.joinbits.domain.model.user.signup.SignUpData

sealed class UIAction {
    data class DisplayError(val error: Throwable) : UIAction()
    data class CompleteSignUpAfterSSO(val signUpData: SignUpData) : UIAction()
    object RedirectToFeedAfterSSO : UIAction()
}
