/*
 * RuntimeException that carries only a caller-supplied message.
 */
package video.joinbits.core.crash.wrappers

class SimpleCustomSubscriptionError(message: String) : RuntimeException(message)
