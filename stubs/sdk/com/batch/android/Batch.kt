// Stand-in for the Batch push and analytics SDK (com.batch.android), which Maven Central doesn't
// serve: a plain stand-in with the members that the app calls. It keeps the configuration, the
// user's identifier and the tracked events in memory and sends nothing.
package com.batch.android

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import java.util.UUID

/**
 * In this stub, BatchUserDataEditor.save copies its identifier into Batch.User, trackEvent keeps
 * only the event name and drops label and data, and the lifecycle helper ignores every activity
 * event.
 */
class Config(val apiKey: String)

class BatchEventData {
    val attributes = mutableMapOf<String, String>()

    fun put(key: String, value: String): BatchEventData = apply { attributes[key] = value }
}

class BatchPushPayload(val pushBundle: Bundle)

fun interface ChannelIdInterceptor {
    fun getChannelId(payload: BatchPushPayload, deductedChannelId: String?): String?
}

class ChannelsManager {
    var channelIdInterceptor: ChannelIdInterceptor? = null
        private set

    fun setChannelIdInterceptor(interceptor: ChannelIdInterceptor) {
        channelIdInterceptor = interceptor
    }
}

class BatchUserDataEditor {
    private var identifier: String? = null

    fun setIdentifier(identifier: String?): BatchUserDataEditor = apply { this.identifier = identifier }

    fun save() {
        Batch.User.identifier = identifier
    }
}

class BatchActivityLifecycleHelper : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

object Batch {
    var config: Config? = null
        private set
    private var findMyInstallationEnabled = true

    fun setConfig(config: Config) {
        this.config = config
    }

    fun setFindMyInstallationEnabled(enabled: Boolean) {
        findMyInstallationEnabled = enabled
    }

    fun onNewIntent(activity: Activity, intent: Intent?) {}

    object Push {
        private var smallIconResourceId = 0
        private var notificationsColor = 0
        private val channelsManager = ChannelsManager()

        fun setSmallIconResourceId(id: Int) {
            smallIconResourceId = id
        }

        fun setNotificationsColor(color: Int) {
            notificationsColor = color
        }

        fun getChannelsManager(): ChannelsManager = channelsManager
    }

    object User {
        internal var identifier: String? = null
        /**
         * A new random identifier for each process, unlike Batch, whose installation ID lasts
         * across launches.
         */
        private val installationId = UUID.randomUUID().toString()
        val trackedEvents = mutableListOf<String>()

        fun editor(): BatchUserDataEditor = BatchUserDataEditor()

        fun getInstallationID(): String? = installationId

        fun trackEvent(event: String, label: String? = null, data: BatchEventData? = null) {
            trackedEvents += event
        }
    }
}
