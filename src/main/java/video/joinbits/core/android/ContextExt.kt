/*
 * Unwraps ContextWrapper base contexts recursively until it reaches an Activity, else returns
 * null.
 */
package video.joinbits.core.android

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
