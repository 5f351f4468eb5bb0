/*
 * Auction states. AuctionDataModel parcels them by name, so renaming a constant breaks stored
 * data.
 */
package video.joinbits.domain.model.show

enum class AuctionDataStatus {
    OPENED,
    CLOSED,
    UNKNOWN
}
