/*
 * Wraps the Batch push SDK for the app. init configures Batch, registers its activity lifecycle
 * helper, creates two notification channel groups and two channels, and then installs an
 * interceptor that routes each incoming push to a channel by its notification_type field.
 * Activities forward new intents through onNewIntent, which lets Batch handle each intent and then
 * turns the Batch payload into a bundle with a show id and a type. The NotificationManager field
 * is set only during init, so init must run before shouldEnableProductPush. The other methods set
 * or clear the Batch user identifier, read the installation id and open the system notification
 * settings.
 */
package video.joinbits.core.network.push

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.Config
import video.joinbits.R
import video.joinbits.core.log.log
import video.joinbits.domain.model.toShowId
import video.joinbits.ui.theme.offWhite150
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushNotificationsHelper @Inject constructor() {

    /**
     * Assigned in setupChannels, and reading it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationManager: NotificationManager


    /**
     * Initializes the push notifications library.
     *
     * This should be used in the Application:onCreate
     *
     * @param app the current application
     */
    fun init(app: Application) {
        Batch.setConfig(Config("YOUR_BATCH_API_KEY"))

        // Registering from the Application lets Batch observe every activity's lifecycle events
        // from app start.
        app.registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())

        Batch.Push.setSmallIconResourceId(R.drawable.ic_notification_small)
        Batch.Push.setNotificationsColor(offWhite150.toArgb())
        Batch.setFindMyInstallationEnabled(false)

        setupChannels(app)

        log { "Batch initialized" }
    }

    /**
     * Set a user identifier.
     */
    fun setUserId(userId: String) {
        Batch.User.editor()
            .setIdentifier(userId)
            .save()
    }

    /** This function should be called on each onNewIntent, to allow using Batch's "open process" */
    fun onNewIntent(
        activity: Activity,
        intent: Intent?,
        onPushReceived: (all: Bundle) -> Any
    ) {
        // Batch sees the intent first. The callback then runs only when the intent carries a Batch
        // payload with a show id, and its return value is ignored.
        Batch.onNewIntent(activity, intent)

        getBundleFromPayload(intent)?.let { payload: Bundle ->
            onPushReceived(payload)
        }
    }

    /**
     * Returns true is product push notifications should auto enable, false if they should let the user interact with it
     */
    fun shouldEnableProductPush(context: Context): Boolean {
        // Returns true when notifications are off for the whole app or the product channel is at
        // IMPORTANCE_NONE. It returns false only when app notifications are on and that channel is
        // not blocked.
        return if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            // first throws NoSuchElementException if no product_launch channel exists, and
            // setupChannels creates that channel during init.
            val productChannel = notificationManager.notificationChannels.first {
                it.id == CHANNEL_PRODUCT_LAUNCHED
            }
            productChannel.importance == NotificationManager.IMPORTANCE_NONE
        } else {
            // Notifications are disabled for the app
            true
        }
    }

    /**
     * Returns the current app based install id, if any
     */
    fun getInstallationId(): String? {
        return Batch.User.getInstallationID()
    }

    /**
     * Extracts the show id and notification type from a Batch push payload.
     */
    fun getBundleFromPayload(intent: Intent?): Bundle? {
        // A null intent or a missing batchPushPayload extra returns null before any key is read.
        val batchPushPayloadBundle =
            intent?.getBundleExtra("batchPushPayload") ?: return null

        val showIdString = batchPushPayloadBundle.getString(NOTIFICATION_PAYLOAD_SHOW_KEY)
        val typeString = batchPushPayloadBundle.getString(CHANNEL_TYPE_PARAMETER_KEY)

        // Without openShowId no bundle is returned, even when a type is present. With openShowId
        // "42" and type "show_starting", the result holds EXTRA_SHOW_ID = 42.toShowId() and
        // notification_type = "show_starting". A non-numeric id makes toInt throw
        // NumberFormatException.
        return showIdString?.let {
            bundleOf(
                "EXTRA_SHOW_ID" to it.toInt().toShowId(),
                CHANNEL_TYPE_PARAMETER_KEY to typeString
            )
        }
    }

    /**
     * Creates notification channels and sets setting on batch
     */
    private fun setupChannels(app: Application) {
        // Kept in the field so that shouldEnableProductPush can read the channels later.
        notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.createNotificationChannelGroup(
            NotificationChannelGroup(
                SHOW_CHANNEL_GROUP_ID,
                app.getString(R.string.notification_channel_show_title)
            )
        )
        notificationManager.createNotificationChannelGroup(
            NotificationChannelGroup(
                PRODUCT_CHANNEL_GROUP_ID,
                app.getString(R.string.notification_channel_product_title)
            )
        )
        // Creating a channel whose id already exists keeps the importance the user chose, so
        // running this on every launch does not undo a channel the user blocked.
        val productChannel = NotificationChannel(
            CHANNEL_PRODUCT_LAUNCHED,
            app.getString(R.string.notification_type_product_launch_description),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            group = PRODUCT_CHANNEL_GROUP_ID
        }
        val showChannel = NotificationChannel(
            CHANNEL_SHOW_STARTING,
            app.getString(R.string.notification_type_show_starting_description),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            group = SHOW_CHANNEL_GROUP_ID
        }
        notificationManager.createNotificationChannels(listOf(productChannel, showChannel))

        // Intercept push payload and set the appropriate channel
        setupBatchChannelInterceptor()
    }

    private fun setupBatchChannelInterceptor() {
        // Only the two known notification_type values pick a channel, and any other value or a
        // missing key keeps the channelId Batch proposed. For example, a push with
        // notification_type "product_launch" is posted on the product_launch channel at
        // IMPORTANCE_HIGH.
        Batch.Push.getChannelsManager().setChannelIdInterceptor { payload, channelId ->
            when (payload.pushBundle.getString(CHANNEL_TYPE_PARAMETER_KEY)) {
                CHANNEL_PRODUCT_LAUNCHED -> CHANNEL_PRODUCT_LAUNCHED
                CHANNEL_SHOW_STARTING -> CHANNEL_SHOW_STARTING
                else -> channelId
            }
        }
    }

    /**
     * Clears the user data currently registered with batch
     */
    fun clearUserData() {
        // Setting the identifier to null removes the one stored by setUserId.
        Batch.User.editor()
            .setIdentifier(null)
            .save()
    }

    /**
     * Opens notification settings activity
     */
    fun requestNotificationSettings(packageName: String, activity: Activity) {
        // EXTRA_APP_PACKAGE tells the settings screen which app's notification page to open.
        val notificationSettingsIntent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        }
        activity.startActivity(notificationSettingsIntent)
    }

    companion object {
        // Channel definitions
        const val PRODUCT_CHANNEL_GROUP_ID = "PRODUCT_ID"
        const val SHOW_CHANNEL_GROUP_ID = "SHOW_ID"
        /**
         * These channel ids double as the notification_type values that the interceptor matches.
         */
        const val CHANNEL_PRODUCT_LAUNCHED = "product_launch"
        const val CHANNEL_SHOW_STARTING = "show_starting"

        // Payload definitions
        const val NOTIFICATION_PAYLOAD_SHOW_KEY = "openShowId"
        /**
         * Read from the incoming push bundle, and reused as the key in the bundle returned by
         * getBundleFromPayload.
         */
        const val CHANNEL_TYPE_PARAMETER_KEY = "notification_type"

    }
}
