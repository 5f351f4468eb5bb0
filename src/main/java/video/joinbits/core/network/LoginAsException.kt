/*
 * A single shared exception instance, thrown by LoginAsMode.check when enabled.
 */
package video.joinbits.core.network

object LoginAsException : RuntimeException("You should not do that in login mode")
