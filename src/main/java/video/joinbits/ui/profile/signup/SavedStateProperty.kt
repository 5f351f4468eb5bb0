/*
 * Delegates a nullable property to a SavedStateHandle entry. Every get and set goes straight to
 * the handle, so nothing is cached in the delegate.
 */
package video.joinbits.ui.profile.signup

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SavedStateProperty<T>(private val handle: SavedStateHandle, private val key: String?) :
    ReadWriteProperty<Any, T?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return handle.get<T>(inferKey(key, property))
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        handle[inferKey(key, property)] = value
    }

    /**
     * An explicit key wins. A null key falls back to the delegated property's name, so a property
     * called email uses the entry "email".
     */
    private fun inferKey(key: String?, property: KProperty<*>) = key ?: property.name
}
