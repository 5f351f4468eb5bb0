/*
 * Builds an end-of-show message for a given show id: for id abc it returns Show "abc" is over.
 */
package video.joinbits.ui.show

internal class ShowOverMessage(private val id: String) : () -> String {
    override operator fun invoke() = "Show \"$id\" is over"
}
