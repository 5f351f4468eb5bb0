package video.joinbits.ui.streaming

import video.joinbits.domain.model.show.GiveawayModel

/**
 * 20 minutes: 20 * 60 * 1000 = 1,200,000 ms, well within Int range.
 */
const val OPENING_WINDOW_BEFORE_START_DATE_IN_MS: Int = 20 * 60 * 1000

/**
 * Title and description come from the product, not the giveaway itself.
 */
fun GiveawayModel.toStreamingGiveaway(): StreamingGiveaway {
    return StreamingGiveaway(
        id = id,
        title = product.name,
        description = product.description,
        endDate = endDate,
        serverTime = serverTime,
        participants = participants,
        participantsCount = participants.size,
        isRegistrationOpen = isRegistrationOpen
    )
}
