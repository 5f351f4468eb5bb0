/*
 * Shows a user's profile as a Compose screen inside a bottom sheet dialog and turns the screen's
 * events into dismissal, navigation, analytics calls and follow-state updates. onCreateView reads
 * the user and show ids from the arguments, picks a ShowViewModel and builds a ComposeView whose
 * listener handles each event. The NavController is stored in onViewCreated, which runs after
 * onCreateView returns, and the listener reads it only when the user acts on the screen.
 */
package video.joinbits.ui.profile.see.bottomdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import video.joinbits.R
import video.joinbits.core.deeplink.DeepLinkArguments
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.getId
import video.joinbits.domain.model.getIdAssertNoErrors
import video.joinbits.domain.model.share.ShareProfile
import video.joinbits.domain.model.user.profile.FollowButtonState
import video.joinbits.ui.NavigationActivity
import video.joinbits.ui.profile.see.SeeProfileScreen
import video.joinbits.ui.profile.see.SeeProfileScreenEventListener
import video.joinbits.ui.show.ShowFragment
import video.joinbits.ui.show.ShowViewModel
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.bottomDialogRoundedShape

@AndroidEntryPoint
class SeeProfileBottomSheetDialogFragment : Hilt_SeeProfileBottomSheetDialogFragment() {

    /**
     * Filled by Hilt injection; it records where a shop or show was opened from before the
     * matching navigation.
     */
    @Inject
    lateinit var adjustHelper: AdjustHelper

    /**
     * Assigned in onViewCreated; being lateinit, any read before that throws instead of yielding
     * null.
     */
    private lateinit var navController: NavController

    /**
     * Argument keys for this dialog; EXTRA_SHOW_ID is also the key used when passing a show on to
     * the show screen.
     */
    companion object {
        const val EXTRA_USER_ID = "EXTRA_USER_ID"
        const val EXTRA_SHOW_ID = "EXTRA_SHOW_ID"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        logScreenStarted("SeeProfileBottomSheetDialogFragment")

        val args = requireArguments()
        // The profile's id, which is compared with the show's seller id when the follow state
        // changes.
        val userId = args.getIdAssertNoErrors(EXTRA_USER_ID)
        // Passed to the screen unchanged; it is read through getId, not the asserting variant used
        // for the user id.
        val showId = args.getId(EXTRA_SHOW_ID)
        // The ShowViewModel of the show under this sheet (both sit in the nav host's fragment
        // manager), so a follow made here reaches the show; without a show, this dialog's own.
        val showViewModel = ViewModelProvider(
            parentFragmentManager.fragments.lastOrNull { it is ShowFragment } ?: this
        )[ShowViewModel::class.java]

        // Compose content is hosted in a plain view so the dialog fragment can return it from
        // onCreateView.
        return ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme {
                    // The surface is clipped to the dialog's rounded shape, and the interop
                    // connection hands Compose scroll deltas to the enclosing view's nested
                    // scrolling, so the sheet and its content can respond to the same drag.
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(bottomDialogRoundedShape)
                            .nestedScroll(rememberNestedScrollInteropConnection()),
                        color = MaterialTheme.colors.background
                    ) {
                        // The user id is wrapped as a profile-id deep link argument so the screen
                        // loads the profile the same way as from a link.
                        SeeProfileScreen(
                            userInfo = DeepLinkArguments.DeepLinkProfileResponse.ProfileId(userId),
                            showId = showId,
                            isDialog = true,
                            listener = object : SeeProfileScreenEventListener {
                                override fun onBack() {
                                    dismiss()
                                }

                                // The profile owner is the seller, so the same user id opens their
                                // shop.
                                override fun onShopClick() {
                                    val bundle = bundleOf("SELLER_ID" to userId)
                                    adjustHelper.trackShopOpen(AdjustHelper.Companion.ShopOpenSource.PROFILE)

                                    safeNavigate(
                                        navController,
                                        R.id.action_profileBottomSheetDialogFragment_to_userShopFragment,
                                        bundle
                                    )
                                }

                                // This parameter shadows the showId read from the arguments; the
                                // clicked show's id is the one sent on.
                                override fun onShowClick(
                                    showId: String,
                                    parentCategory: ShowParentCategory
                                ) {
                                    (activity as NavigationActivity).closeInternalPip()

                                    // The open source is set before navigating so it is in place
                                    // when the show screen opens.
                                    adjustHelper.setCurrentShowOpenSource(AdjustHelper.Companion.ShowOpenSource.PROFILE)
                                    val bundle = bundleOf(
                                        EXTRA_SHOW_ID to showId,
                                        "EXTRA_PARENT_CATEGORY" to parentCategory
                                    )
                                    safeNavigate(
                                        navController,
                                        R.id.action_profileBottomSheetDialogFragment_to_showFragment,
                                        bundle
                                    )
                                }

                                // HIDDEN states are dropped. For example, viewing profile "42"
                                // over a show whose seller id is "42" forwards the new state; if
                                // no show data has loaded, the seller id is null, the comparison
                                // fails and nothing is sent.
                                override fun onFollowStateChanged(state: FollowButtonState) {
                                    if (state != FollowButtonState.HIDDEN) {
                                        // Only forward the change when the profile belongs to the show's seller
                                        if (userId == showViewModel.showData.value?.seller?.id) {
                                            showViewModel.onFollowStateChanged(state)
                                        }
                                    }
                                }

                                // The profile passed in by the screen is forwarded to the share
                                // dialog without change.
                                override fun onSharedProfile(profile: ShareProfile) {
                                    val bundle = bundleOf("EXTRA_PROFILE_DATA" to profile)
                                    safeNavigate(
                                        navController,
                                        R.id.action_profileBottomSheetDialogFragment_to_ShareScreenBottomDialogFragment,
                                        bundle
                                    )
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

        // Looked up here rather than in onCreateView; the callbacks that use it run only after the
        // view exists.
        navController = NavHostFragment.findNavController(this)
    }

}
