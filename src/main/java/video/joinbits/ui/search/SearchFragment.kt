/*
 * Hosts a Compose search screen and turns its tap callbacks into analytics events and navigation
 * actions. onCreateView sets the status bar colour, logs the screen start and tracks a view event.
 * It then renders SearchScreen inside VoggtTheme and a full-size Surface, passing an anonymous
 * SearchScreenEventListener. Every callback navigates through navController, which is only
 * assigned in onViewCreated, so none of them may run before that point.
 */
package video.joinbits.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import video.joinbits.R
import video.joinbits.core.android.setStatusBarColor
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.domain.model.UNSET_ID
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.ui.NavigationActivity
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper
import video.joinbits.ui.showtype.ShowTypeSelectorDialogFragment
import video.joinbits.ui.showtype.ShowTypeSelectorDialogListener
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.black150

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {
    /**
     * Injected by Hilt; used only in onViewCreated to react to logout.
     */
    @Inject lateinit var authenticationHelper: AuthenticationFragmentHelper
    @Inject lateinit var adjustHelper: AdjustHelper
    /**
     * Assigned from the created view in onViewCreated; any listener callback reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = requireContext().let {context ->
            setStatusBarColor(black150)
            // These calls run on every view creation, so returning to a recreated view logs and
            // tracks the tab again.
            logScreenStarted("SearchFragment")
            adjustHelper.track("DiscoveryTabViewed")
            ComposeView(context).apply {
                setContent {
                    VoggtTheme {
                        Surface(
                            modifier = Modifier.fillMaxSize(),
                            color = MaterialTheme.colors.background,
                        ) {
                            SearchScreen(
                                object : SearchScreenEventListener {
                                    override fun onUserClick(id: String) {
                                        // The event is tracked before navigating, so it is
                                        // recorded even if navigation does not go ahead.
                                        adjustHelper.trackOpenProfile(AdjustHelper.Companion.ProfileOpenSource.SEARCH)
                                        // The profile destination receives the tapped user id
                                        // under EXTRA_USER_ID.
                                        navController.safeNavigate(
                                            R.id.action_searchFragment_to_seeProfileFragment,
                                            bundleOf("EXTRA_USER_ID" to id),
                                        )
                                    }

                                    // The product id is both reported to tracking and passed as
                                    // PRODUCT_ID to the detail destination.
                                    override fun onProductClick(id: String) {
                                        adjustHelper.trackOpenProduct(
                                            id,
                                            AdjustHelper.Companion.ProductOpenSource.SEARCH,
                                        )

                                        navController.safeNavigate(
                                            R.id.action_searchFragment_to_extendProductDetail,
                                            bundleOf("PRODUCT_ID" to id),
                                        )
                                    }

                                    // Calls closeInternalPip on the hosting NavigationActivity
                                    // before a show can be opened.
                                    override fun onShowClick(id: String, parentCategory: ShowParentCategory?) {
                                        (activity as NavigationActivity).closeInternalPip()

                                        // Stores the source on adjustHelper instead of tracking an
                                        // event, leaving it for later use by that helper.
                                        adjustHelper.currentShowOpenSource = AdjustHelper.Companion.ShowOpenSource.DISCOVER
                                        // This bundle is built once and shared by both dialog
                                        // branches, so the streamer and viewer destinations
                                        // receive the same id and category, which may be null.
                                        val bundle =
                                            bundleOf(
                                                "EXTRA_SHOW_ID" to id,
                                                "EXTRA_PARENT_CATEGORY" to parentCategory,
                                            )
                                        // The dialog, not this fragment, decides whether the
                                        // streamer or viewer route is taken. It is shown on
                                        // childFragmentManager, so it is tied to this fragment's
                                        // lifetime.
                                        ShowTypeSelectorDialogFragment
                                            .newInstance(
                                                id,
                                                object : ShowTypeSelectorDialogListener {
                                                    override fun onNavigateToStreamerFragment() {
                                                        navController.safeNavigate(
                                                            R.id.action_searchFragment_to_streamingFragment,
                                                            bundle,
                                                        )
                                                    }

                                                    override fun onNavigateToViewerFragment() {
                                                        navController.safeNavigate(
                                                            R.id.action_searchFragment_to_showFragment,
                                                            bundle,
                                                        )
                                                    }
                                                },
                                            ).show(childFragmentManager, "SHOW_TYPE_SELECTOR_DIALOG")
                                    }

                                    override fun onDiscoverCategoryClick(
                                        parentCategory: ParentCategory,
                                        selectedCategoryId: String?,
                                    ) {
                                        adjustHelper.trackDiscoveryTabClicked(parentCategory.id)

                                        // A null selectedCategoryId is replaced by
                                        // String.UNSET_ID, so the destination always gets a
                                        // string. For example, a tap on a parent with no chosen
                                        // subcategory passes UNSET_ID.
                                        val bundle =
                                            bundleOf(
                                                "EXTRA_PARENT_CATEGORY" to parentCategory,
                                                "EXTRA_CATEGORY_ID" to (selectedCategoryId ?: String.UNSET_ID),
                                            )
                                        navController.safeNavigate(
                                            R.id.action_searchFragment_to_categoryFeedFragment,
                                            bundle,
                                        )
                                    }
                                },
                            )
                        }
                    }
                }
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // Observes logout with the view's lifecycle and hands over navController, which must
        // already be set by the line above.
        authenticationHelper.checkForLogout(viewLifecycleOwner, navController)
    }
}
