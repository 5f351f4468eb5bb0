/*
 * Groups the user id, show id and show name for RTMP viewing metrics.
 */
package video.joinbits.ui.show.wrapper

data class RTMPViewingMetrics(val userId: String, val showId: String, val showName: String)
