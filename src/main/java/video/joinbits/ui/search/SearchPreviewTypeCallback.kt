package video.joinbits.ui.search

import video.joinbits.domain.model.search.SearchType

/**
 * File-private singleton that accepts a SearchType, ignores it and returns Unit.
 */
private object SearchPreviewTypeCallback : (SearchType) -> Unit {
    override fun invoke(type: SearchType) { /* no-op */ }
}
