/*
 * Declares the callbacks a feed screen raises for user actions: refreshing, reaching the list end,
 * clicking shows or categories, the profile, payment, shipping and refer-a-friend prompts, and an
 * app update trigger.
 */
package video.joinbits.ui.home.feed

import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.domain.model.feed.ShowParentCategory

interface FeedScreenEventListener {
    fun onRefresh()
    fun onBottomListReach()
    /**
     * Passes the show id, its parent category and home index when known, and the filter selected
     * at click time.
     */
    fun onShowClick(id: String, parentCategory: ShowParentCategory?, customHomeIndex: Int?, selectedFilter: FeedFilter)
    fun onCategoryClick(categoryId: String, parentCategory: ParentCategory)
    fun onAddProfilePictureClick()
    fun onAddPaymentMethodClick()
    fun onAddShippingAddressClick()
    fun onAddPaymentMethodForPromotionCLick()
    fun onAddShippingAddressForPromotionCLick()
    fun onReferFriendBannerClick()
    fun onReferFriendBannerClose()
    fun onTriggerAppUpdateClick()
}
