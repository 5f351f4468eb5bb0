/*
 * Declares the callbacks the profile view raises for block, report, follow, unfollow, mute, shop,
 * show, share and back, leaving all handling to the implementer.
 */
package video.joinbits.ui.profile.see

import video.joinbits.domain.model.feed.ShowParentCategory

interface SeeProfileEventListener {

    fun onBlockProfile(
        blocked: Boolean,
        id: String
    )

    fun onReportProfile(id: String)

    fun onFollowSeller(id: String)

    fun onUnfollowSeller(id: String)

    fun onMuteProfile(id: String)

    fun onShopClick()

    fun onShowClick(showId: String, parentCategory: ShowParentCategory)

    fun onSharedProfile()

    fun onBack()
}
