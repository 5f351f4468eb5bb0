/*
 * Fills a Point with the usable screen width and height in pixels, choosing the API path by SDK
 * level.
 */
package video.joinbits.core.android

import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager

/**
 * Writes the screen size without the system bars into [point].
 */
@Suppress("DEPRECATION")
fun WindowManager.screenSize(point: Point) {
    // From Android 11, window bounds minus system bar insets, e.g. 1080x2400 bounds with insets of
    // 63 top and 126 bottom give 1080x2211.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = currentWindowMetrics
        val bounds = windowMetrics.bounds
        val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        point.x = bounds.width() - insets.left - insets.right
        point.y = bounds.height() - insets.top - insets.bottom
    } else {
        // Before Android 11, display metrics are used directly with no inset subtraction.
        val metrics = DisplayMetrics()
        defaultDisplay.getMetrics(metrics)
        point.x = metrics.widthPixels
        point.y = metrics.heightPixels
    }
}
