/*
 * Sends log calls to logcat and to a Bugsnag helper kept in a companion field. Messages can also
 * be mirrored to Log in release builds. Until init runs, that field is null, so third-party
 * logging and breadcrumbs are skipped.
 */
package video.joinbits.core.log

import android.app.Application
import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import logcat.AndroidLogcatLogger
import logcat.LogPriority
import logcat.logcat
import logcat.asLog as logcatAsLog
import video.joinbits.core.crash.BugsnagHelper

@Singleton
class Logger @Inject constructor(private val bugsnagHelper: BugsnagHelper) {

    companion object {

        /**
         * When true, every message also goes to Log.i, whatever its priority.
         */
        var enableLogsInRelease = false

        /**
         * Set by init so the top-level functions can reach the injected helper.
         */
        var bugsnag: BugsnagHelper? = null

        /**
         * getValue throws for any priority int that is not listed here.
         */
        val logcatPriorities = mapOf(
            Log.VERBOSE to LogPriority.VERBOSE,
            Log.DEBUG to LogPriority.DEBUG,
            Log.INFO to LogPriority.INFO,
            Log.WARN to LogPriority.WARN,
            Log.ERROR to LogPriority.ERROR,
            Log.ASSERT to LogPriority.ASSERT,
        )
    }

    fun init(app: Application) {
        // Installs logcat output on debuggable apps only, at every priority.
        AndroidLogcatLogger.installOnDebuggableApp(
            app,
            minPriority = LogPriority.VERBOSE
        )
        bugsnag = bugsnagHelper
        log { "Logger initialized" }
    }
}

fun Any.log(priority: Int = Log.DEBUG, tag: String? = null, message: () -> String) =
    Logger.logcatPriorities
        .getValue(priority)
        .let { logcatPriority ->
            logcat(
                logcatPriority,
                tag,
                message
            )
            // Each sink may evaluate the message lambda on its own.
            logThirdParty(priority, tag, message)
        }

fun log(tag: String, priority: Int = Log.DEBUG, message: () -> String) =
    Logger.logcatPriorities
        .getValue(priority)
        .let { logcatPriority ->
            logcat(
                tag,
                logcatPriority,
                message
            )
            logThirdParty(priority, tag, message)
        }

/**
 * Logger.run exposes the companion's bugsnag and enableLogsInRelease fields.
 */
private fun logThirdParty(priority: Int, tag: String? = null, message: () -> String) = Logger.run {
    bugsnag?.log(priority, tag, message)
    if (enableLogsInRelease) {
        Log.i(tag, message())
    }
}

fun Throwable.asLog(): String = logcatAsLog()

fun logScreenStarted(screenName: String) {
    log("Screen") { screenName }
    // Skipped if init has not yet set the helper.
    Logger.bugsnag?.leaveBreadcrumb("Screen: $screenName")
}
