package video.joinbits.core.android

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.browser.customtabs.CustomTabsService

/**
 * Unwraps nested wrappers until an Activity is found; returns null for contexts like the
 * application.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * True when a browser on the device offers Custom Tabs, so links can open in one instead of the
 * web view.
 */
fun Context.hasCustomTabsSupport(): Boolean =
    packageManager.queryIntentServices(
        Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION),
        0
    ).isNotEmpty()

@JvmName("hasCustomTabsSupportOf")
fun hasCustomTabsSupport(context: Context): Boolean = context.hasCustomTabsSupport()
