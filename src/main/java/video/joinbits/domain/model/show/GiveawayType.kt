/*
 * Lists the audiences a giveaway can target; stored by name when parcelled.
 */
package video.joinbits.domain.model.show

enum class GiveawayType {
    BUYERS,
    VIEWERS,
    BUYERS_ORDERS,
    FOLLOWERS
}
