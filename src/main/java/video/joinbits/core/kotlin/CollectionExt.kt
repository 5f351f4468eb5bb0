/*
 * Copies a collection into a new list and appends the item only when it is absent.
 */
package video.joinbits.core.kotlin

fun <T> Collection<T>.plusIfNotPresent(item: T): List<T> = buildList {
    addAll(this@plusIfNotPresent)

    if (this@plusIfNotPresent.contains(item).not()) {
        add(item)
    }
}
