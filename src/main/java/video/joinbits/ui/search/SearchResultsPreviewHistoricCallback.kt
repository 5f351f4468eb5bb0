package video.joinbits.ui.search

import video.joinbits.domain.model.search.SearchHistoric

/**
 * File-private singleton that receives a SearchHistoric and returns without using it.
 */
private object SearchResultsPreviewHistoricCallback : (SearchHistoric) -> Unit {
    override fun invoke(historic: SearchHistoric) {}
}
