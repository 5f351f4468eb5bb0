package video.joinbits.core.android

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsService

/** Whether a browser on the device can show Custom Tabs (else a link opens in the browser itself). */
fun Context.hasCustomTabsSupport(): Boolean {
    val browsing = Intent(Intent.ACTION_VIEW, Uri.parse("https://"))
    return packageManager.queryIntentActivities(browsing, 0).any { info ->
        val service = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(info.activityInfo.packageName)
        packageManager.resolveService(service, 0) != null
    }
}

@JvmName("hasCustomTabsSupportOf")
fun hasCustomTabsSupport(context: Context): Boolean = context.hasCustomTabsSupport()
