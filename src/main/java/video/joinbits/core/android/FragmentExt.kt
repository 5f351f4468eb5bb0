package video.joinbits.core.android

import android.view.WindowManager

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.fragment.app.Fragment

/**
 * Set status bar color of the fragment's activity window.
 */
fun Fragment.setStatusBarColor(color: Color) {
    // Throws IllegalStateException if the fragment is not attached to an activity.
    requireActivity().window.apply {
        // Without this flag, the window ignores statusBarColor.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = color.toArgb()
    }
}
