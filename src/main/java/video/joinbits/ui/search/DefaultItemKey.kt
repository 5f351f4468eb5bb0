package video.joinbits.ui.search

// Default for items(): no key is given for an item.
object DefaultItemKey : (Any) -> Any? {
    /**
     * A null key makes the lazy grid fall back to the item's position as its key.
     */
    override fun invoke(item: Any) = null
}
