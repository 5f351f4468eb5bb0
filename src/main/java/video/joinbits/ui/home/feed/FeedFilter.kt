/*
 * Closed set of feed filters: two fixed choices and one per category id.
 */
package video.joinbits.ui.home.feed

sealed class FeedFilter {
    object ForYou : FeedFilter()
    object Following : FeedFilter()
    data class Category(val categoryId: String) : FeedFilter()
}
