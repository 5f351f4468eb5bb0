package video.joinbits.core.ui.fragment

import android.view.WindowManager
import androidx.fragment.app.Fragment

/** Keeps the screen on while the fragment's activity window shows. */
fun Fragment.keepScreenOn() {
    requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

fun Fragment.stopKeepingScreenOn() {
    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}
