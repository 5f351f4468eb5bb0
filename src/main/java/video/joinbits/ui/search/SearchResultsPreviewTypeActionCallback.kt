package video.joinbits.ui.search

import video.joinbits.domain.model.search.SearchType

/**
 * File-private singleton that takes a SearchType, text and an onDone function, and never invokes
 * onDone.
 */
private object SearchResultsPreviewTypeActionCallback : (SearchType, String, () -> Unit) -> Unit {
    override fun invoke(type: SearchType, text: String, onDone: () -> Unit) {}
}
