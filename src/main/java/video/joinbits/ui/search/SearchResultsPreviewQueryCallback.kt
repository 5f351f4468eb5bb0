package video.joinbits.ui.search

/**
 * File-private singleton that accepts a query string; its empty body does nothing.
 */
private object SearchResultsPreviewQueryCallback : (String) -> Unit {
    override fun invoke(query: String) {}
}
