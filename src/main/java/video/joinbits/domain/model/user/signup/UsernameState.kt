/*
 * Sealed states of a username check: unset, loading, valid, or unavailable with an error and
 * suggestions.
 */
package video.joinbits.domain.model.user.signup

sealed class UsernameState {
    object UNSET: UsernameState()
    object LOADING: UsernameState()
    object VALID: UsernameState()

    data class UNAVAILABLE(
        val error: String,
        val suggestions: List<String>
    ): UsernameState()
}
