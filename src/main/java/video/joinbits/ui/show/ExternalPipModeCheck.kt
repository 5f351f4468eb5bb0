/*
 * Exposes fragment.isInExternalPipMode as a Boolean function, re-queried on every call.
 */
package video.joinbits.ui.show

class ExternalPipModeCheck(private val fragment: ShowFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        return fragment.isInExternalPipMode()
    }
}
