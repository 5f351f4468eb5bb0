package video.joinbits.ui.video.error

/**
 * Errors users might experience while viewing a stream.
 */
open class ViewingError : Throwable()
