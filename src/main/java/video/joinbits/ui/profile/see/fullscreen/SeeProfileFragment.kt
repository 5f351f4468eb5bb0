/*
 * Shows one user's profile as a Compose screen and turns that screen's events into navigation and
 * analytics calls. onCreateView works out which profile to show, either from an explicit user id
 * argument or from deep link data in the same bundle, and builds the content together with its
 * event listener. Every callback in that listener uses navController, which is only assigned in
 * onViewCreated, so no event may fire before the view exists. onViewCreated then attaches a logout
 * check tied to the view's lifecycle.
 */
package video.joinbits.ui.profile.see.fullscreen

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
import video.joinbits.core.deeplink.DeepLinkArguments
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.network.analytic.AdjustHelper.Companion.ProfileOpenSource
import video.joinbits.core.network.analytic.AdjustHelper.Companion.ShopOpenSource
import video.joinbits.core.network.analytic.AdjustHelper.Companion.ShowOpenSource
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.getId
import video.joinbits.domain.model.share.ShareProfile
import video.joinbits.ui.NavigationActivity
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper
import video.joinbits.ui.profile.see.SeeProfileScreen
import video.joinbits.ui.profile.see.SeeProfileScreenEventListener
import video.joinbits.ui.showtype.ShowTypeSelectorDialogFragment
import video.joinbits.ui.showtype.ShowTypeSelectorDialogListener
import video.joinbits.ui.theme.VoggtTheme

@AndroidEntryPoint
class SeeProfileFragment : Hilt_SeeProfileFragment() {
    companion object {
        /**
         * Bundle key read through getId; when it yields null, the profile id is taken from deep
         * link arguments instead.
         */
        const val EXTRA_USER_ID = "EXTRA_USER_ID"
    }

    @Inject
    lateinit var adjustHelper: AdjustHelper

    @Inject
    lateinit var authenticationHelper: AuthenticationFragmentHelper

    /**
     * Accessing this before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        logScreenStarted("SeeProfileFragment")
        val arguments = requireArguments()
        // Without an explicit user id the profile was opened from a deep link
        if (arguments.getId(EXTRA_USER_ID) == null) {
            adjustHelper.trackOpenProfile(ProfileOpenSource.DEEPLINK)
        }
        // An explicit id is wrapped as ProfileId; otherwise the same arguments bundle is handed to
        // the deep link parser, so both sources produce one DeepLinkProfileResponse value.
        val deeplinkProfileId = arguments.getId(EXTRA_USER_ID)?.let {
            DeepLinkArguments.DeepLinkProfileResponse.ProfileId(it)
        } ?: DeepLinkArguments.getDeepLinkProfileId(arguments)
        return ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colors.background
                    ) {
                        SeeProfileScreen(
                            userInfo = deeplinkProfileId,
                            null,
                            false,
                            listener = object : SeeProfileScreenEventListener {
                                override fun onShowClick(
                                    showId: String,
                                    parentCategory: ShowParentCategory
                                ) {
                                    (activity as NavigationActivity).closeInternalPip()
                                    // The PROFILE source is recorded before the dialog opens,
                                    // whichever role the user then picks.
                                    adjustHelper.setCurrentShowOpenSource(ShowOpenSource.PROFILE)
                                    // Built once and shared by both dialog outcomes, so the
                                    // streamer and viewer destinations get identical arguments.
                                    val showIdArguments = bundleOf("EXTRA_SHOW_ID" to showId, "EXTRA_PARENT_CATEGORY" to parentCategory)
                                    // The destination depends only on which listener method the
                                    // dialog calls; if neither is called, no navigation happens.
                                    ShowTypeSelectorDialogFragment.newInstance(showId, object : ShowTypeSelectorDialogListener {
                                        override fun onNavigateToStreamerFragment() {
                                            navController.safeNavigate(R.id.action_seeProfileFragment_to_streamingFragment, showIdArguments)
                                        }

                                        override fun onNavigateToViewerFragment() {
                                            navController.safeNavigate(R.id.action_seeProfileFragment_to_showFragment, showIdArguments)
                                        }
                                    }).show(childFragmentManager, "SHOW_TYPE_SELECTOR_DIALOG")
                                }

                                override fun onShopClick() {
                                    // Shop navigation needs a concrete seller id, so a click does
                                    // nothing for any other response variant. The smart cast works
                                    // because deeplinkProfileId is a captured val.
                                    if (deeplinkProfileId is DeepLinkArguments.DeepLinkProfileResponse.ProfileId) {

                                        val sellerIdArgument = bundleOf("SELLER_ID" to deeplinkProfileId.id)
                                        adjustHelper.trackShopOpen(ShopOpenSource.PROFILE)
                                        navController.safeNavigate(R.id.action_seeProfileFragment_to_userShopFragment, sellerIdArgument)
                                    }
                                }

                                override fun onSharedProfile(profile: ShareProfile) {
                                    // bundleOf only accepts types a Bundle can hold, such as
                                    // Parcelable or Serializable, and throws
                                    // IllegalArgumentException for anything else.
                                    val bundle = bundleOf("EXTRA_PROFILE_DATA" to profile)
                                    navController.safeNavigate(R.id.action_seeProfileFragment_to_ShareScreenBottomDialogFragment, bundle)
                                }

                                override fun onBack() {
                                    // popBackStack returns false when there is nothing to pop, and
                                    // that result is ignored here.
                                    navController.popBackStack()
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks up the NavController by walking up the view hierarchy from this fragment's root
        // view.
        navController = Navigation.findNavController(view)
        // Passing viewLifecycleOwner rather than the fragment ties the logout check to the view,
        // so it stops when the view is destroyed.
        authenticationHelper.checkForLogout(viewLifecycleOwner, navController)
    }
}
