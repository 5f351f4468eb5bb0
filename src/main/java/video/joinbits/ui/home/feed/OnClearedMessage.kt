/*
 * Supplies a fixed label naming FeedViewModel's onCleared step when invoked.
 */
package video.joinbits.ui.home.feed

internal object OnClearedMessage : () -> String {
    override fun invoke(): String = "FeedViewModel::onCleared"
}
