/*
 * Distinguishes the three sign-up methods: Google, Facebook and phone.
 */
package video.joinbits.domain.model.user.signup

enum class SignUpType {
    GOOGLE,
    FACEBOOK,
    PHONE
}
