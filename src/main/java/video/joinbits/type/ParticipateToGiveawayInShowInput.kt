package video.joinbits.type

/**
 * Participates in a giveaway in a particular show
 *
 * @param showGiveawayId The id of the giveaway you want to participate in.
 */
data class ParticipateToGiveawayInShowInput(
  val showGiveawayId: String
)
