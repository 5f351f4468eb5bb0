/*
 * Formats a player error's playback exception code and name as a log line.
 */
package video.joinbits.ui.show

import video.joinbits.ui.video.error.RTMPViewingError
import video.joinbits.ui.video.error.ViewingError

class ShowViewModelPlayerErrorLog(private val error: ViewingError) {

	operator fun invoke(): String {
		// Any other ViewingError subtype makes this cast throw.
		error as RTMPViewingError.PlayerError
		return "onPlayerError #${error.playbackException.errorCode} - ${error.playbackException.errorCodeName}"
	}

}
