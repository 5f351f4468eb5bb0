/*
 * Adapts a Kotlin function into a LiveData Observer and forwards each changed value, unaltered, to
 * the wrapped function.
 */
package video.joinbits.ui.show

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ShowFragmentObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two observers are equal only when both are Observer and FunctionAdapter with equal
     * delegates. An observer built around the same function instance therefore matches this one,
     * and hashCode uses the same delegate to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else {
            getFunctionDelegate() == other.getFunctionDelegate()
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
