/*
 * Names the two single sign-on providers, Google and Facebook.
 */
package video.joinbits.core.ui.auth

enum class SSOProvider {
    GOOGLE, FACEBOOK
}
