/*
 * fromBoolean maps true to AUTHENTICATED and false to UNAUTHENTICATED.
 */
package video.joinbits.data.repository.session

enum class SessionState {
  AUTHENTICATED,
  UNAUTHENTICATED;

  companion object {
    fun fromBoolean(state: Boolean): SessionState {
      return if (state) AUTHENTICATED else UNAUTHENTICATED
    }
  }
}
