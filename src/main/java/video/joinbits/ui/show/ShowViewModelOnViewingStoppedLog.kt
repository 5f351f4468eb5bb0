/*
 * Supplies the fixed log text written when viewing stops.
 */
package video.joinbits.ui.show

object ShowViewModelOnViewingStoppedLog {

	operator fun invoke() = "On Viewing Stopped"

}
