/*
 * Carries the giveaway data shown on the streaming screen. toStreamingGiveaway builds it from a
 * GiveawayModel, and live participant counts later patch its count.
 */
package video.joinbits.ui.streaming

import org.joda.time.DateTime
import video.joinbits.domain.model.show.giveaway.GiveawayParticipant

data class StreamingGiveaway(
    val id: String,
    val title: String,
    val description: String?,
    val endDate: DateTime?,
    val serverTime: DateTime,
    val participants: List<GiveawayParticipant>,
    val participantsCount: Int,
    val isRegistrationOpen: Boolean
)
