package video.joinbits.ui.search

/**
 * File-private singleton that takes one string argument; invoking it has no effect.
 */
private object SearchPreviewSubmitCallback : (String) -> Unit {
    override fun invoke(text: String) { /* no-op */ }
}
