package video.joinbits.ui.search

/**
 * File-private singleton function object that accepts text and returns Unit without acting on it.
 */
private object SearchPreviewTextCallback : (String) -> Unit {
    override fun invoke(text: String) { /* no-op */ }
}
