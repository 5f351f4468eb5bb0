/*
 * Supplies the fixed log text written when viewing starts.
 */
package video.joinbits.ui.show

object ShowViewModelOnViewingStartedLog {

	operator fun invoke() = "onViewingStarted"

}
