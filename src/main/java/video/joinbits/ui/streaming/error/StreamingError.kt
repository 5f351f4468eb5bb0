/*
 * Open Throwable base, so all error subclasses can be thrown and caught together.
 */
package video.joinbits.ui.streaming.error

open class StreamingError : Throwable()
