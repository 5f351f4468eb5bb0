package video.joinbits.ui.search

/**
 * File-private singleton that accepts a Boolean and discards it; its body is empty.
 */
private object SearchResultsPreviewBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
