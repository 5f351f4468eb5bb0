/*
 * Unchecked error that exponentialBackoffRetryOnConnectionError reports when it stops after ten
 * retries.
 */
package video.joinbits.core.coroutines.flow

class RetryPolicyError(message: String) : RuntimeException(message)
