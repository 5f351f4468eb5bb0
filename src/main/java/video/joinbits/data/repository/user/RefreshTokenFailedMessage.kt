/*
 * Builds a log message lazily: the exception is formatted with asLog only when invoked.
 */
package video.joinbits.data.repository.user

import video.joinbits.core.log.asLog

internal class RefreshTokenFailedMessage(private val exception: Exception) : () -> String {
    override fun invoke(): String =
        "refresh token failed: ${exception.asLog()}"
}
