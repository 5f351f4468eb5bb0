package video.joinbits.core.network.reactive

import android.util.Log
import com.apollographql.apollo3.exception.ApolloNetworkException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import video.joinbits.core.crash.notifyError
import video.joinbits.core.crash.wrappers.RxJavaUnhandledException
import video.joinbits.core.log.asLog
import video.joinbits.core.log.log
import java.io.IOException
import java.net.SocketException

// RxJava Helpers.
object RxJavaHelper {

    /**
     * Initializes the RxJava feature helper. This should be done at startup (Application class).
     *
     */
    fun init() {
        // Set a global handler for errors RxJava could not deliver
        RxJavaPlugins.setErrorHandler { error ->
            log(Log.ERROR, "RxJavaHelper") { "Uncaught error: ${error.asLog()}" }

            // RxJava wraps errors it could not deliver in UndeliverableException. The cause is
            // unwrapped so its type picks the branch, and the wrapper itself is used when the
            // cause is null.
            when (val throwable =
                if (error is UndeliverableException) error.cause ?: error
                else error) {
                is SocketException, is IOException,
                is ApolloNetworkException -> {
                    // network errors, report them
                    notifyError(RxJavaUnhandledException(throwable))
                }
                is InterruptedException -> {
                    // thread interruption, report it
                    notifyError(RxJavaUnhandledException(throwable))
                }
                is NullPointerException, is IllegalArgumentException -> {
                    // that's a bug
                    keepThrowing(throwable)
                }
                is IllegalStateException -> {
                    // that's a bug
                    keepThrowing(throwable)
                }
                else -> {
                    // received an unexpected error
                    log(Log.WARN) { "Undeliverable exception received" }
                    // Network and interruption errors are only reported, so they never end the
                    // thread. Every other type goes to the thread's uncaught exception handler,
                    // where it surfaces like any uncaught crash.
                    keepThrowing(throwable)
                }
            }
        }
    }

    /**
     * Passes the error to the current thread's uncaught exception handler
     */
    private fun keepThrowing(throwable: Throwable) =
        Thread.currentThread().uncaughtExceptionHandler!!
            .uncaughtException(Thread.currentThread(), throwable)
}
