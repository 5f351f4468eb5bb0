/*
 * Sends throwables to Bugsnag, skipping those that shouldBeReported treats as ordinary network
 * failures: refused connections, unknown hosts, TLS errors, timeouts and Apollo network errors.
 */
package video.joinbits.core.crash

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.bugsnag.android.Bugsnag

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import kotlin.Pair

fun Throwable.notifyError() {
    if (!this.shouldBeReported()) return

    Bugsnag.notify(this)
}

@JvmName("notifyErrorOf") fun notifyError(throwable: Throwable) = throwable.notifyError()

fun Throwable.notifyRichError(tabName: String, values: List<Pair<String, Any?>>) {
    if (!this.shouldBeReported()) return

    // Metadata added through the Bugsnag client stays on it, so these values also remain attached
    // to later reports.
    values.forEach { value ->
        Bugsnag.addMetadata(tabName, value.first, value.second)
    }
    Bugsnag.notify(this)
}

private fun Throwable.shouldBeReported(): Boolean {
    return when (this) {
        is ConnectException,
        is UnknownHostException,
        is SSLException,
        is SocketTimeoutException,
        is ApolloNetworkException,
        -> false

        else -> true
    }
}
