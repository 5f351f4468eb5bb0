package video.joinbits.ui.search

/**
 * File-private singleton that receives a string and returns Unit with no effect.
 */
private object SearchResultsPreviewSubmitCallback : (String) -> Unit {
    override fun invoke(text: String) {}
}
