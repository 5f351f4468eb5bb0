/*
 * A Function0 that opens the fragment's permissions settings when invoked.
 */
package video.joinbits.ui.streaming

class StreamingPermissionsAction(private val fragment: StreamingFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.openPermissionsSettings()
    }
}
