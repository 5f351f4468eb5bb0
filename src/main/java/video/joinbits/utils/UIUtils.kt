/*
 * Shows and hides the soft keyboard through InputMethodManager, and detects whether the keyboard
 * is visible by watching a view's global layout passes. Each registration adds a layout listener
 * that compares the visible window frame with the root height. It reports only open and close
 * changes to an OnKeyboardStateChangeListener. The open flag and the listener list are shared by
 * all registrations.
 */
package video.joinbits.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat

object UIUtils {

    /**
     * Last reported keyboard state, shared by every registered listener, so a callback fires only
     * on a change.
     */
    private var isOpenLastEvent = false
    private val listeners = arrayListOf<ViewTreeObserver.OnGlobalLayoutListener>()
    fun hideKeyboard(context: Context?, view: View) {
        val inputMethodManager: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(context: Context?, view: View) {
        val inputMethodManager: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun registerKeyboardChangeState(view: View, keyboardStateChangeListener: OnKeyboardStateChangeListener) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height
            val keypadHeight = screenHeight - rect.bottom
            // The keyboard counts as shown when the strip below the visible frame is taller than
            // 15% of the root height; for example, a root of 2000px with a frame bottom of 1200
            // gives 800 > 300.
            if (keypadHeight > screenHeight * 0.15) {
                if (!isOpenLastEvent) {
                    keyboardStateChangeListener.onShow()
                    isOpenLastEvent = true
                }
            } else {
                if (isOpenLastEvent) {
                    isOpenLastEvent = false
                    keyboardStateChangeListener.onHide()
                }
            }
        }

        // Listeners are kept here so clearKeyboardEventListener can remove them. They stay in the
        // list until it runs or the listener is removed from the view.
        listeners.add(listener)

        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // An attached view gets a detach hook that unregisters the listener later, while a
        // listener on a detached view is removed at once.
        if (ViewCompat.isAttachedToWindow(view)) {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {}

                override fun onViewDetachedFromWindow(view: View) {
                    view.removeOnAttachStateChangeListener(this)
                    view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                    listeners.remove(listener)
                }
            })
        } else {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            listeners.remove(listener)
        }
    }

    /**
     * Removes all stored listeners from this view's tree observer, then empties the list and
     * resets the flag so the next opening is reported again.
     */
    fun clearKeyboardEventListener(view: View) {
        listeners.forEach {
            view.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        listeners.clear()
        isOpenLastEvent = false
    }
}
