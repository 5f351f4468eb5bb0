/*
 * Builds a log line from the viewing error's string form.
 */
package video.joinbits.ui.show

import video.joinbits.ui.video.error.ViewingError

class ShowViewModelViewingErrorLog(private val error: ViewingError) {

	operator fun invoke() = "onViewingError : $error"

}
