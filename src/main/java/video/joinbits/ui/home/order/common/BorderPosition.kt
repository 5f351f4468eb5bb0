/*
 * Picks the top or bottom edge that HalfTicketShape hands to drawTicketPath.
 */
package video.joinbits.ui.home.order.common

enum class BorderPosition {
    TOP, BOTTOM
}
