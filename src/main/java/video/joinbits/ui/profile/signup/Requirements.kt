package video.joinbits.ui.profile.signup

class Requirements(
    var hasLowercase: Boolean = false,
    var hasUppercase: Boolean = false,
    var hasSpecialCharacter: Boolean = false,
    var hasDigit: Boolean = false,
    var hasMin8Characters: Boolean = false,
) {

    /**
     * Overwrites all five flags. The classes are ASCII-only, so "é" counts as special, not
     * lowercase.
     */
    fun check(password: String) {
        hasLowercase = password.contains("[a-z]".toRegex())
        hasUppercase = password.contains("[A-Z]".toRegex())
        hasDigit = password.contains("[0-9]".toRegex())

        // Any character that is neither a letter nor a digit
        hasSpecialCharacter = password.contains("(?![A-Za-z0-9]).".toRegex())

        // Eight UTF-16 units pass and seven fail.
        hasMin8Characters = password.length > 7
    }

    fun isPasswordValid(): Boolean {
        return hasLowercase && hasUppercase && hasSpecialCharacter && hasDigit && hasMin8Characters
    }
}

/**
 * The requirements that the given password meets, in a new Requirements.
 */
fun checkPasswordRequirements(password: String): Requirements = Requirements().apply { check(password) }
