/*
 * Hosts a Compose settings screen inside a fragment and turns each user action the screen reports
 * into navigation, analytics tracking, or opening an external page. onCreateView builds the
 * ComposeView, tracks the page view and hands SettingsScreen an event listener. onViewCreated then
 * resolves the NavController that the listener callbacks and openUrl read at click time, so they
 * rely on it having run first. The actions that show a web page share openUrl, which prefers a
 * Custom Tab and otherwise navigates to an in-app web view.
 */
package video.joinbits.ui.home.settings

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import video.joinbits.R
import video.joinbits.core.android.hasCustomTabsSupport
import video.joinbits.core.android.setStatusBarColor
import video.joinbits.core.log.log
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.settings.User
import video.joinbits.domain.model.toUserLegacyId
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper
import video.joinbits.ui.showtype.ShowTypeSelectorDialogFragment
import video.joinbits.ui.showtype.ShowTypeSelectorDialogListener
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.black150
import video.joinbits.utils.StringUtils

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    @Inject
    lateinit var authenticationHelper: AuthenticationFragmentHelper
    @Inject
    lateinit var adjustHelper: AdjustHelper

    /**
     * Assigned in onViewCreated, not at construction; because it is lateinit, reading it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    /**
     * Returns the ComposeView itself as the fragment's root view. The status bar colour, screen
     * log and page-view tracking run once per view creation rather than once per fragment
     * instance.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setStatusBarColor(black150)
        logScreenStarted("SettingsFragment")

        adjustHelper.trackSettingsPageViewed()

        setContent {
            VoggtTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    // The anonymous listener captures the fragment, so navController and
                    // adjustHelper are read when a click happens, not when the content is
                    // composed.
                    SettingsScreen(object : SettingsScreenEventListener {
                        override fun onSelectLanguageClick() {
                            safeNavigate(navController, R.id.action_settingsFragment_to_languageSelectionFragment)
                        }

                        override fun onUpdateProfileClick() {
                            safeNavigate(navController, R.id.action_settingsFragment_to_updateProfileFragment)
                        }

                        // Records SETTINGS as the profile open source before navigating, and
                        // passes id unchanged under EXTRA_USER_ID.
                        override fun onSeeProfileClick(id: String) {
                            adjustHelper.trackOpenProfile(AdjustHelper.Companion.ProfileOpenSource.SETTINGS)
                            safeNavigate(
                                navController,
                                R.id.action_settingsFragment_to_seeProfileFragment,
                                bundleOf("EXTRA_USER_ID" to id)
                            )
                        }

                        // Sets both the missing-payment-information source and the payment-method
                        // source to PROFILE on adjustHelper before navigating.
                        override fun onPaymentMethodClick() {
                            adjustHelper.setCurrentMissingPaymentInformationSource(AdjustHelper.Companion.MissingInformationSource.PROFILE)
                            adjustHelper.setCurrentPaymentMethodSource(AdjustHelper.Companion.PaymentMethodSource.PROFILE)

                            // Passes false for SHOULD_HIDE_ON_COMPLETE_KEY; onAddressClick passes
                            // the same value to the shipping address destination.
                            val bundle = bundleOf("SHOULD_HIDE_ON_COMPLETE_KEY" to false)
                            safeNavigate(navController, R.id.action_settingsFragment_to_paymentMethodFragment, bundle)
                        }

                        override fun onAddressClick() {
                            adjustHelper.setCurrentMissingShippingInformationSource(AdjustHelper.Companion.MissingInformationSource.PROFILE)

                            val bundle = bundleOf("SHOULD_HIDE_ON_COMPLETE_KEY" to false)
                            safeNavigate(navController, R.id.action_settingsFragment_to_shippingAddressFragment, bundle)
                        }

                        // Each nullable field becomes an empty string when absent and is
                        // URL-encoded otherwise. The six values fill the format arguments of
                        // settings_url_become_seller in this order: email, first name, last name,
                        // legacy id, username, phone. For example, a user with no phone number
                        // yields an empty sixth argument. The id goes through toUserLegacyId and
                        // then toString before it is encoded.
                        override fun onBecomeSellerClick(user: User) {
                            val title = getString(R.string.settings_become_seller)
                            val url = getString(
                                R.string.settings_url_become_seller,
                                user.email?.let { StringUtils.urlEncode(it) } ?: "",
                                user.firstName?.let { StringUtils.urlEncode(it) } ?: "",
                                user.lastName?.let { StringUtils.urlEncode(it) } ?: "",
                                StringUtils.urlEncode(user.id.toUserLegacyId().toString()),
                                StringUtils.urlEncode(user.username),
                                user.phoneNumber?.let { StringUtils.urlEncode(it) } ?: "",
                            )
                            openUrl(title, url)
                        }

                        override fun onHelpClick() {
                            val title = getString(R.string.settings_help)
                            val url = getString(R.string.faq_url)
                            openUrl(title, url)
                        }

                        override fun onTermsClick() {
                            val title = getString(R.string.settings_terms_and_conditions)
                            val url = getString(R.string.terms_and_conditions_url)
                            openUrl(title, url)
                        }

                        override fun onPrivacyClick() {
                            val title = getString(R.string.settings_privacy_policy)
                            val url = getString(R.string.privacy_policy_url)
                            openUrl(title, url)
                        }

                        // The debug menu is opened from this screen only through a long press on
                        // the version entry.
                        override fun onVersionLongClick() {
                            safeNavigate(navController, R.id.action_settingsFragment_to_debugMenuFragment)
                        }

                        override fun onReferFriendClick() {
                            safeNavigate(navController, R.id.action_settingsFragment_to_referralInformationFragment)
                        }

                        // The same bundle of show id and parent category, which may be null, goes
                        // to whichever destination the dialog's listener picks. The parameter is
                        // named category here but parentCategory in the interface, which matters
                        // only for named arguments.
                        override fun onShowClick(showId: String, category: ShowParentCategory?) {
                            adjustHelper.setCurrentShowOpenSource(AdjustHelper.Companion.ShowOpenSource.SETTINGS)

                            val bundle = bundleOf(
                                "EXTRA_SHOW_ID" to showId,
                                "EXTRA_PARENT_CATEGORY" to category,
                            )

                            // The dialog chooses between the streamer and viewer destinations; the
                            // fragment supplies only the two navigation actions.
                            val dialog = ShowTypeSelectorDialogFragment.newInstance(
                                showId,
                                object : ShowTypeSelectorDialogListener {
                                    override fun onNavigateToStreamerFragment() {
                                        safeNavigate(navController, R.id.action_settingsFragment_to_streamingFragment, bundle)
                                    }

                                    override fun onNavigateToViewerFragment() {
                                        safeNavigate(navController, R.id.action_settingsFragment_to_showFragment, bundle)
                                    }
                                })

                            // Shown through childFragmentManager so the dialog belongs to this
                            // fragment, under the tag SHOW_TYPE_SELECTOR_DIALOG.
                            dialog.show(childFragmentManager, "SHOW_TYPE_SELECTOR_DIALOG")
                        }
                    })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This assignment must happen before any listener callback or openUrl runs, since all of
        // them read navController.
        navController = Navigation.findNavController(view)
        // Given viewLifecycleOwner rather than the fragment, so anything it observes is scoped to
        // this view's lifecycle.
        authenticationHelper.checkForLogout(viewLifecycleOwner, navController)
    }

    /**
     * Opens url in a Custom Tab when the device supports them, showing the page title and using
     * the black2 toolbar colour. The title argument is used only in the fallback, where it is
     * passed with the url and a JavaScript flag set to true to the web view destination.
     */
    private fun openUrl(title: String, url: String) {
        log { "About to open url: $url" }
        if (hasCustomTabsSupport(requireContext())) {
            val customTabsIntent = CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.black2))
                        .build()
                )
                .build()
            // Uri.parse does not validate its input, so the url is launched exactly as it was
            // built.
            customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
        } else {
            // Fall back to the in-app web view
            log(Log.WARN) { "No custom tabs support" }
            val bundle = bundleOf(
                "EXTRA_TITLE" to title,
                "EXTRA_URL" to url,
                "EXTRA_REQUIRE_JAVASCRIPT" to true
            )
            safeNavigate(navController, R.id.action_settingsFragment_to_webViewFragment, bundle)
        }
    }

}
