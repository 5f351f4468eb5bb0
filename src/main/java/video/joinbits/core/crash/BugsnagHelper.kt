/*
 * Keeps the most recent log messages in a bounded in-memory buffer and attaches them, with the
 * signed-in user, to each Bugsnag error event. The buffer is guarded by its own monitor, so log
 * can be called from several threads while an event reads it. leaveBreadcrumb calls Bugsnag
 * directly, so init should run first.
 */
package video.joinbits.core.crash

import android.content.Context

import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.bugsnag.android.Event

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.collections.ArrayDeque

import video.joinbits.domain.model.toUserLegacyId
import video.joinbits.domain.repository.user.UserRepository

@Singleton
class BugsnagHelper @Inject constructor(
    private val userRepository: UserRepository,
) {
    companion object {
        private const val BUFFER_SIZE = 200
    }

    /**
     * Capacity is one above the limit because log adds before trimming, so the deque briefly holds
     * 201 entries.
     */
    private val buffer = ArrayDeque<LogEntry>(BUFFER_SIZE + 1)

    fun init(context: Context) {
        val config = Configuration.load(context).apply {
            addOnError { event ->
                // add metadata to event
                addMetadataToErrorEvent(event)
                true // return true to send error to Bugsnag
            }
        }
        Bugsnag.start(context, config)
        leaveBreadcrumb("Bugsnag initialized")
    }

    private fun addMetadataToErrorEvent(event: Event) {
        // add last log entries
        synchronized(buffer) {
            // Keys are zero-padded indexes, so 7 becomes "007" and they sort in order, with index
            // 0 the oldest entry.
            buffer.forEachIndexed { index, entry ->
                event.addMetadata("Log", "%03d".format(Locale.US, index), entry.toString())
            }
        }

        // add authenticated user
        if (userRepository.isUserAuthenticated()) {
            val localUser = userRepository.getLocalUser()
            event.setUser(localUser.id.toUserLegacyId().toString(), null, localUser.username)
        } else {
            event.addMetadata("User", "status", "unauthenticated")
        }

        // add app build info
        event.addMetadata("App", "commitSha", "")
    }

    fun log(priority: Int, tag: String? = null, message: () -> String) {
        synchronized(buffer) {
            // The message lambda is stored unevaluated and only turned into text when an error
            // event reads the buffer.
            buffer.addLast(LogEntry(priority, tag, message))
            if (buffer.size > BUFFER_SIZE) {
                buffer.removeFirst()
            }
        }
    }

    fun leaveBreadcrumb(message: String) {
        Bugsnag.leaveBreadcrumb(message)
    }
}
