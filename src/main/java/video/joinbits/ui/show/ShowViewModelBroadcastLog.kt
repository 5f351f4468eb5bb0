/*
 * Builds a log message saying whether the given show is broadcasting.
 */
package video.joinbits.ui.show

import video.joinbits.domain.model.show.ShowData

class ShowViewModelBroadcastLog(private val data: ShowData) {

	operator fun invoke(): String = "Show is currently broadcasting: " + data.isBroadcasting

}
