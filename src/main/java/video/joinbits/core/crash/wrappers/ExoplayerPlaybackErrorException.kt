/*
 * Wraps a playback failure for crash reporting, but at most once per process. createFrom returns
 * null for the network failures that shouldBeReported filters out. The first failure that passes
 * the filter gets a wrapper, and a flag is latched so every later call returns null.
 */
package video.joinbits.core.crash.wrappers

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.upstream.HttpDataSource
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ExoplayerPlaybackErrorException private constructor(
    cause: Throwable,
) : Exception(cause) {

    companion object {
        /**
         * Set on the first wrapper and never reset, so any later failure is dropped.
         */
        private var alreadyCreated = false

        fun createFrom(throwable: Throwable): ExoplayerPlaybackErrorException? {
            return if (alreadyCreated || !shouldBeReported(throwable)) {
                null
            } else {
                alreadyCreated = true
                ExoplayerPlaybackErrorException(throwable)
            }
        }

        /**
         * Any throwable that is not an ExoPlaybackException always passes. An ExoPlaybackException
         * is dropped for errorCode 2004, for an HttpDataSourceException cause, or for an
         * unknown-host or socket-timeout nested cause.
         */
        private fun shouldBeReported(throwable: Throwable): Boolean {
            if (throwable is ExoPlaybackException) {
                // Ignore network errors
                if (throwable.errorCode == 2004) return false
                if (throwable.cause is HttpDataSource.HttpDataSourceException) return false
                val cause = throwable.cause?.cause
                if (cause is UnknownHostException || cause is SocketTimeoutException) return false
            }
            return true
        }
    }
}
