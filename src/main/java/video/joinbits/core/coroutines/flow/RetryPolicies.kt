package video.joinbits.core.coroutines.flow

import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen
import video.joinbits.core.crash.notifyError
import video.joinbits.core.log.log
import kotlin.math.pow

/**
 * Retry every 3 seconds on [ApolloNetworkException]
 * */
fun <T> Flow<T>.continuousRetryOnConnectionError(name: String? = null): Flow<T> {
    // Other errors return false and reach the collector.
    return this.retryWhen { cause, _ ->
        if (cause is ApolloNetworkException) {
            log { "Retry flow${name?.let { " '$it'" } ?: ""} after 3 seconds" }
            delay(3000L)
            true
        } else {
            false
        }
    }
}

/** [continuousRetryOnConnectionError] called as a plain function, flow first, as the view models call it. */
@JvmName("continuousRetryOnConnectionErrorOf")
fun <T> continuousRetryOnConnectionError(flow: Flow<T>, name: String? = null): Flow<T> = flow.continuousRetryOnConnectionError(name)

/**
 * Retry with exponential backoff on [ApolloNetworkException]. Up to max 2^8 seconds.
 * */
fun <T> Flow<T>.continuousExponentialBackoffRetryOnConnectionError(name: String? = null): Flow<T> {
    return this.retryWhen { cause, attempt ->
        if (cause is ApolloNetworkException) {
            // Attempt 0 waits 2s, attempt 1 waits 4s; from attempt 7 on it stays at 256s.
            val delaySecs = 2.0.pow((attempt + 1).coerceAtMost(8L).toInt()).toLong()
            log { "Retry flow${name?.let { " '$it'" } ?: ""} after $delaySecs seconds" }
            delay(delaySecs * 1000)
            true
        } else {
            false
        }
    }
}

/**
 * Retry with exponential backoff and max amount of 10 retries.
 * Reports a [RetryPolicyError] on max retries and stops retrying.
 * */
fun <T> Flow<T>.exponentialBackoffRetryOnConnectionError(name: String? = null): Flow<T> {
    return this.retryWhen { cause, attempt ->
        if (attempt == 10L) {
            log { "Failed after 10 retries" }

            notifyError(RetryPolicyError("Failed after 10 retries"))

            false
        } else if (cause is ApolloNetworkException) {
            // Attempt 0 waits 1s, attempt 9 waits 512s.
            val delaySecs = 2.0.pow(attempt.toInt()).toLong()
            log { "Retry flow${name?.let { " '$it'" } ?: ""} after $delaySecs seconds" }
            delay(delaySecs * 1000)
            true
        } else {
            false
        }
    }
}
