/*
 * Defines a handler that accepts any Throwable and discards it.
 */
package video.joinbits.data.repository.user

private val InvalidTokenIgnorer: (Throwable) -> Unit = {}
