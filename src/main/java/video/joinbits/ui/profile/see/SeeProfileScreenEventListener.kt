/*
 * Declares screen-level callbacks; onFollowStateChanged defaults to a no-op, while shop, show,
 * share and back must be implemented, and sharing carries a ShareProfile.
 */
package video.joinbits.ui.profile.see

import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.share.ShareProfile
import video.joinbits.domain.model.user.profile.FollowButtonState

interface SeeProfileScreenEventListener {

    fun onFollowStateChanged(state: FollowButtonState) = Unit

    fun onShopClick()

    fun onShowClick(
        showId: String,
        parentCategory: ShowParentCategory
    )

    fun onSharedProfile(
        profile: ShareProfile
    )

    fun onBack()
}
