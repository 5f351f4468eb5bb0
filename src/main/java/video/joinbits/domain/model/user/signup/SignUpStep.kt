/*
 * Enumerates sign-up steps, each carrying a route string; END has an empty route.
 */
package video.joinbits.domain.model.user.signup

enum class SignUpStep(val route: String) {
    PHONE("phone"),
    VERIFICATION("verification"),
    EMAIL("email"),
    USERNAME("username"),
    PASSWORD("password"),
    REFERRAL("referral"),
    PREFERENCE("preference"),
    CATEGORIES("categories"),
    END("")
}
