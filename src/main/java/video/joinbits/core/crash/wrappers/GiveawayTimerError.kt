package video.joinbits.core.crash.wrappers

/**
 * Raised when the time left before a giveaway ends is negative.
 */
class GiveawayTimerError(giveawayId: String) : RuntimeException("Timer before the end of the giveaway is negative for giveaway $giveawayId")
