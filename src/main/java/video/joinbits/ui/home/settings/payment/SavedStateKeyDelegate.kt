/*
 * Property delegate that reads and writes a value in a SavedStateHandle under an explicit key or
 * the property's name.
 */
package video.joinbits.ui.home.settings.payment

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

private class SavedStateKeyDelegate<T>(
    private val handle: SavedStateHandle,
    private val key: String?
) : ReadWriteProperty<Any, T?> {
    /**
     * The stored value is cast unchecked to T, so a mismatched stored type fails only where the
     * value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T? = handle[inferKey(key, property)]

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        handle[inferKey(key, property)] = value
    }

    /**
     * With a null key, a property named card is stored under "card".
     */
    private fun inferKey(key: String?, property: KProperty<*>) = key ?: property.name
}
