/*
 * Singleton function object that returns the fixed log text for stopping show viewing.
 */
package video.joinbits.ui.show

internal object StopViewingMessage : () -> String {
    override fun invoke(): String =
        "Stop Viewing Show"
}
