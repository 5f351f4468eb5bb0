/*
 * Lists a user's join state for a giveaway, including an in-progress loading state.
 */
package video.joinbits.domain.model.show

enum class GiveawayParticipationState {
    JOINED,
    JOIN,
    LOADING
}
