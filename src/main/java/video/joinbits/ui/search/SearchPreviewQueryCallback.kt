/*
 * Declares a file-private singleton that accepts a query string and does nothing with it.
 */
package video.joinbits.ui.search

private object SearchPreviewQueryCallback : (String) -> Unit {
    override fun invoke(query: String) { /* no-op */ }
}
