/*
 * Declares the callbacks the settings screen raises for each user action; SettingsFragment
 * implements every one, mapping each to navigation, tracking or opening a web page.
 */
package video.joinbits.ui.home.settings

import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.settings.User

interface SettingsScreenEventListener {
    fun onSelectLanguageClick()
    fun onUpdateProfileClick()
    fun onSeeProfileClick(id: String)
    fun onPaymentMethodClick()
    fun onAddressClick()
    fun onBecomeSellerClick(user: User)
    fun onReferFriendClick()
    fun onHelpClick()
    fun onTermsClick()
    fun onPrivacyClick()
    fun onVersionLongClick()
    fun onShowClick(showId: String, parentCategory: ShowParentCategory?)
}
