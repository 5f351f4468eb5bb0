/*
 * Models an in-stream auction or giveaway as a sealed type: both cases share title, server time
 * and end date, so callers read those uniformly and match on the case for the rest.
 */
package video.joinbits.ui.streaming.liveaction

import org.joda.time.DateTime

sealed class StreamingLiveAction {

    abstract val title: String
    abstract val serverTime: DateTime
    /**
     * Nullable, so an action may have no end date.
     */
    abstract val endDate: DateTime?

    data class Auction(
        override val title: String,
        override val serverTime: DateTime,
        override val endDate: DateTime?,
        val description: String?,
        val price: String,
        val bidder: String?,
    ) : StreamingLiveAction()

    data class Giveaway(
        override val title: String,
        override val serverTime: DateTime,
        override val endDate: DateTime?,
        val participantsCount: Int,
    ) : StreamingLiveAction()

}
