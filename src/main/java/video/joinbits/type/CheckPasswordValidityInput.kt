/*
 * Holds the single required password string sent as validity-check input.
 */
package video.joinbits.type

data class CheckPasswordValidityInput(
    val password: String,
)
