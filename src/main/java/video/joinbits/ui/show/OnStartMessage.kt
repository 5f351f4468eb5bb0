/*
 * Singleton function object that returns the fixed log text for ShowFragment start.
 */
package video.joinbits.ui.show

internal object OnStartMessage : () -> String {
    override fun invoke(): String =
        "On Start called in ShowFragment"
}
