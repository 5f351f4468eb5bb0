/*
 * Opens the app's social pages outside the app. Each click handler reads its URL from string
 * resources and wraps it in an ACTION_VIEW intent. A shared launcher then starts that intent from
 * the application context. Because no activity context is used, the launcher sets
 * FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started from outside an
 * activity.
 */
package video.joinbits.ui.home.feed.shows.footer

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import javax.inject.Inject
import video.joinbits.R

class SocialRedirectionViewModel @Inject constructor(application: Application): AndroidViewModel(application) {

    fun onFacebookClick() {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.facebook_url)))
        startActivity(browserIntent)
    }

    fun onDiscordClick() {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.discord_url)))
        startActivity(browserIntent)
    }

    fun onInstagramClick() {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.instagram_url)))
        startActivity(browserIntent)
    }

    private fun startActivity(browserIntent: Intent) {
        // Assigning flags replaces any flags already on the intent instead of adding to them.
        browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // If no installed app can open the URL, this throws ActivityNotFoundException, which is
        // caught and ignored here.
        try {
            getApplication<Application>().startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    private fun getString(@StringRes stringRes: Int): String {
        return getApplication<Application>().getString(stringRes)
    }
}
