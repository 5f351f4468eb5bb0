package video.joinbits.ui.search

import video.joinbits.domain.model.search.SearchType

/**
 * File-private singleton that receives a SearchType and returns without using it.
 */
private object SearchResultsPreviewTypeCallback : (SearchType) -> Unit {
    override fun invoke(type: SearchType) {}
}
