/*
 * Supplies the subscribeShowStart log line, built with the id only when invoked.
 */
package video.joinbits.ui.home.feed

@Suppress("NOTHING_TO_INLINE")
internal class ShowStartLogMessage(private val id: String) : () -> String {
    override fun invoke(): String {
        return "FeedViewModel subscribeShowStart($id)"
    }
}
