/*
 * Exception that wraps an unhandled RxJava error as its cause.
 */
package video.joinbits.core.crash.wrappers

class RxJavaUnhandledException(cause: Throwable) : Exception(cause)
