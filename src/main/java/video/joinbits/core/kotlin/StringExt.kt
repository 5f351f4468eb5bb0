package video.joinbits.core.kotlin

/**
 * Returns the flag emoji for a two-letter upper-case country code.
 * Country code example: ["UA", "US", "KY"]
 */
val String.flagEmoji: String
    get() {
        // Shifts 'A'..'Z' to the regional indicator symbols starting at U+1F1E6
        val firstLetter = Character.codePointAt(this, 0) - 0x41 + 0x1F1E6
        // Needs at least two characters or it throws. Lower-case letters give code points outside
        // the flag range.
        val secondLetter = Character.codePointAt(this, 1) - 0x41 + 0x1F1E6

        return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
    }

/**
 * Throws on an empty string.
 */
fun String.firstCharToUppercase(): String {
    return this[0].uppercaseChar() + substring(1)
}

fun String.addLink(linkLabel: String, linkUrl: String) =
    replace(linkLabel, "<a href='$linkUrl'>$linkLabel</a>")

/**
 * Returns the first four consecutive digits found, which may sit inside a longer number.
 */
fun String.getVerificationCode(): String? = "[0-9]{4}".toRegex()
    .find(this)?.value
