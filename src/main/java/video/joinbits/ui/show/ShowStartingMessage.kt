/*
 * Builds, on each call, a message saying the given show is starting.
 */
package video.joinbits.ui.show

internal class ShowStartingMessage(private val id: String) : () -> String {
    override fun invoke(): String = "Show \"${id}\" is starting"
}
