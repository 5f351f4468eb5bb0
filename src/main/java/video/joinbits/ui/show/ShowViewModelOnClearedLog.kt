/*
 * Supplies the fixed log text for the view model being cleared.
 */
package video.joinbits.ui.show

object ShowViewModelOnClearedLog {

	operator fun invoke() = "ShowViewModel::onCleared()"

}
