package video.joinbits.ui.search

/**
 * File-private singleton that takes text and ignores it in an empty body.
 */
private object SearchResultsPreviewTextCallback : (String) -> Unit {
    override fun invoke(text: String) {}
}
