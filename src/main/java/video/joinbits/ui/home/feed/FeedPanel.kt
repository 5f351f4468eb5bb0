/*
 * Lists the two feed panels, shows and categories, as enum values.
 */
package video.joinbits.ui.home.feed

enum class FeedPanel {
    SHOWS,
    CATEGORIES,
}
