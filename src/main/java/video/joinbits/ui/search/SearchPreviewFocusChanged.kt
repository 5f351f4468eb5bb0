/*
 * A focus-change callback that ignores its argument and does nothing.
 */
package video.joinbits.ui.search

internal object SearchPreviewFocusChanged : (Boolean) -> Unit {
    override fun invoke(isFocused: Boolean) {
    }
}
