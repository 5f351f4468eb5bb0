package video.joinbits.ui.show

import video.joinbits.core.crash.notifyError

/**
 * Notify for an error of type [Throwable] sent by the ban subscription
 */
internal class BanErrorHandler {
    fun handle(e: Throwable) {
        // Reported as is, with no toast and no authentication check.
        notifyError(e)
    }
}
