/*
 * Declares a file-private singleton that accepts a SearchHistoric and ignores it entirely.
 */
package video.joinbits.ui.search

import video.joinbits.domain.model.search.SearchHistoric

private object SearchPreviewHistoricCallback : (SearchHistoric) -> Unit {
    override fun invoke(historic: SearchHistoric) { /* no-op */ }
}
