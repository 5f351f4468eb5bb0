package video.joinbits.core.ui

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands out the application's system services and storage: the SharedPreferences file behind
 * SharedPrefStore and SessionManager, and the names of the DataStore files.
 */
@Singleton
class ResourcesProvider @Inject constructor(@ApplicationContext private val context: Context) {

    val sharedPrefsStore: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE)

    val connectivityManager: ConnectivityManager
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    companion object {
        const val SHARED_PREFS_FILE = "shared_pref_store"
        const val SEARCH_HISTORY_DATA_STORE_FILE = "search_history.pb"
    }
}
