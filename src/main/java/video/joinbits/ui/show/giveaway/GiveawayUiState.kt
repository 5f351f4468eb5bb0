/*
 * Bundles one giveaway's timing, visibility, participation and button state, product name and
 * participants into one immutable value.
 */
package video.joinbits.ui.show.giveaway

import org.joda.time.DateTime
import video.joinbits.domain.model.show.giveaway.GiveawayParticipant

/**
 * Only endDate has a default, and it may stay null, as may typeLabelTextResInt.
 */
data class GiveawayUiState(
    val id: String,
    val serverTime: DateTime,
    val endDate: DateTime? = null,
    val shouldDisplayGiveaway: Boolean,
    val canParticipate: Boolean,
    val productName: String,
    val participantCount: Int,
    val isButtonEnabled: Boolean,
    val textButtonResId: Int,
    val typeLabelTextResInt: Int?,
    val participants: List<GiveawayParticipant>,
)
