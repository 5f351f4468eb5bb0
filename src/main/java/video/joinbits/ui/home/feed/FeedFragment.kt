/*
 * Hosts the home feed as a Compose screen and turns its UI events into navigation, analytics
 * source tagging and FeedViewModel calls. onCreateView creates the view model and starts
 * collecting missing-information events that route to the payment or address screens. It then
 * builds a ComposeView that shows either a terms popup or FeedScreen. onViewCreated resolves the
 * NavController that every navigation call here reads, and forwards a show id found in the
 * arguments to the show screen. One shared runnable suspends show updates after a delay once the
 * user opens a show or pauses the fragment; onResume and onDestroyView cancel or undo it.
 */
package video.joinbits.ui.home.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import video.joinbits.R
import video.joinbits.core.android.setStatusBarColor
import video.joinbits.core.crash.notifyError
import video.joinbits.core.deeplink.DeepLinkArguments
import video.joinbits.core.log.log
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.play.InAppReviewHelper
import video.joinbits.core.play.InAppUpdateHelper
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.getIdAssertNoErrors
import video.joinbits.domain.model.order.MissingInformationDialogType
import video.joinbits.domain.model.toUserLegacyId
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.ui.NavigationActivity
import video.joinbits.ui.common.compose.popup.TermsAndConditionsPopUp
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper
import video.joinbits.ui.showtype.ShowTypeSelectorDialogFragment
import video.joinbits.ui.showtype.ShowTypeSelectorDialogListener
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.black150

/**
 * Field injection fills the lateinit fields below when the fragment attaches, so they are usable
 * by the time onCreateView runs.
 */
@AndroidEntryPoint
class FeedFragment : Hilt_FeedFragment() {
    /**
     * Used only in onViewCreated, to watch for logout with the view lifecycle owner and the nav
     * controller.
     */
    @Inject
    lateinit var authenticationHelper: AuthenticationFragmentHelper

    /**
     * Supplies the local user id for analytics and stores whether the refer-friend banner was
     * closed.
     */
    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Its source fields are set just before navigating, so analytics on the next screen record
     * where the user came from.
     */
    @Inject
    lateinit var adjustHelper: AdjustHelper

    /**
     * Asked for a review prompt on every resume.
     */
    @Inject
    lateinit var appReviewHelper: InAppReviewHelper

    /**
     * Checks for an available update while the feed is composed, and starts the update when the
     * banner is clicked.
     */
    @Inject
    lateinit var appUpdateHelper: InAppUpdateHelper

    // Kept as a single instance so that removeCallbacks can find the posted one
    private val suspendUpdatesRunnable = Runnable { viewModel.suspendShowUpdates() }

    /**
     * Assigned in onViewCreated from the root view; every safeNavigate call in this class goes
     * through it.
     */
    private lateinit var navController: NavController
    /**
     * Assigned in onCreateView, then read by onResume, onPause and the posted runnable.
     */
    lateinit var viewModel: FeedViewModel

    /**
     * Builds the whole UI in code and returns a ComposeView rather than inflating a layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setStatusBarColor(black150)
        logScreenStarted("FeedFragment")
        // Initialize the ViewModel
        viewModel = ViewModelProvider(this)[FeedViewModel::class.java]

        // Launched in the view lifecycle scope, so the collection is cancelled when the view is
        // destroyed and starts again with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // PAYMENT and ADDRESS navigate with SHOULD_HIDE_ON_COMPLETE_KEY set to true, while the
            // banner clicks below pass false; any other type is only logged.
            viewModel.showMissingInfoDialog.onEach {
                log { "MissingInformationDialogType received: " + it.name }
                when (it) {
                    MissingInformationDialogType.PAYMENT -> {
                        safeNavigate(
                            navController,
                            R.id.action_feedFragment_to_paymentMethodFragment,
                            bundleOf("SHOULD_HIDE_ON_COMPLETE_KEY" to true)
                        )
                    }
                    MissingInformationDialogType.ADDRESS -> {
                        safeNavigate(
                            navController,
                            R.id.action_feedFragment_to_shippingAddressFragment,
                            bundleOf("SHOULD_HIDE_ON_COMPLETE_KEY" to true)
                        )
                    }
                    else -> {} // Nothing to do
                }
            }.collect()
        }

        // Composition starts when the view is attached, so by then onCreateView has already
        // assigned viewModel.
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            VoggtTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    // Seeded from the repository once; onReferFriendBannerClose sets it to false
                    // so the banner hides without reading the repository again.
                    var displayReferFriendBanner by remember { mutableStateOf(userRepository.shouldDisplayReferFriendBanner()) }

                    // While this value is non-null the terms popup replaces the whole feed.
                    val translation by viewModel.termsAndConditions.collectAsState()

                    // Stays false unless the update check callback below reports an available
                    // update.
                    val displayAppUpdateBanner = remember { mutableStateOf(false) }

                    // Keyed on the injected helper, which does not change, so the check runs once
                    // when this content enters composition.
                    LaunchedEffect(appUpdateHelper) {
                        appUpdateHelper.checkForUpdateAvailability {
                            displayAppUpdateBanner.value = true
                       }
                    }

                    // The bottom navigation is hidden while the terms are pending; only the accept
                    // click shows it again.
                    if (translation != null) {
                        // Terms and condition popup handle
                        (activity as NavigationActivity).hideBottomNav()

                        // Accepting passes the terms id to the view model; the feed is composed
                        // once the collected value becomes null.
                        TermsAndConditionsPopUp(
                            termsAndCondition = translation!!,
                            onClick = {
                                (activity as NavigationActivity).showBottomNav()
                                viewModel.acceptTermsAndConditions(translation!!.id)
                            }
                        )
                    } else {
                        // Gets both banner flags and a listener that turns every feed interaction
                        // into navigation or a view-model call.
                        FeedScreen(
                            displayAppUpdateBanner.value,
                            displayReferFriendBanner,
                            object : FeedScreenEventListener {
                                // Order of steps: close the in-app player, record the open source,
                                // schedule the suspension, stop collecting the show flow, then let
                                // the dialog decide where to go.
                                override fun onShowClick(
                                    id: String,
                                    category: ShowParentCategory?,
                                    customIndex: Int?,
                                    selectedFilter: FeedFilter,
                                ) {
                                    (activity as NavigationActivity).closeInternalPip()
                                    log { "Navigate to show #$id" }
                                    // Runs before any navigation so that currentShowOpenSource is
                                    // already set when the show screen starts.
                                    trackOpeningShow(selectedFilter, customIndex)

                                    // Suspend show updates after 2 minutes if they are active when the user navigates to a show
                                    // Should you change the delay below, please update the comment above like `2 minutes`.
                                    if (viewModel.areShowUpdatesActives()) {
                                        // Posts 120000 ms on the fragment view; if the view is
                                        // null nothing is scheduled, and onResume removes the
                                        // callback if the user comes back sooner.
                                        view?.postDelayed(suspendUpdatesRunnable, DELAY_BEFORE_CANCEL_UPDATE_IN_SHOW)
                                    }

                                    // Notify the viewModel that we stop collecting for the moment the flow of shows
                                    viewModel.onFeedScreenLeft()
                                    // No navigation happens here; the selector dialog picks the
                                    // viewer or streamer screen.
                                    launchShowTypeSelectorDialog(id, category)
                                }

                                // Leaves for the settings screen after stopping collection of the
                                // show flow.
                                override fun onAddProfilePictureClick() {
                                    // Notify the viewModel that we stop collecting for the moment the flow of shows
                                    viewModel.onFeedScreenLeft()
                                    safeNavigate(navController, R.id.action_feedFragment_to_settingsFragment)
                                }

                                // Sets both source fields, because this flow counts as a
                                // missing-information source and a payment method source.
                                override fun onAddPaymentMethodClick() {
                                    // Handle banner for missing payment information
                                    adjustHelper.currentMissingShippingInformationSource = AdjustHelper.Companion.MissingInformationSource.HOME_BANNER
                                    adjustHelper.currentPaymentMethodSource = AdjustHelper.Companion.PaymentMethodSource.HOME_BANNER

                                    // Notify the viewModel that we stop collecting for the moment the flow of shows
                                    viewModel.onFeedScreenLeft()
                                    safeNavigate(
                                        navController,
                                        R.id.action_feedFragment_to_paymentMethodFragment,
                                        bundleOf("SHOULD_HIDE_ON_COMPLETE_KEY" to false)
                                    )
                                }

                                // Only the missing-information source is set here, not the payment
                                // method source.
                                override fun onAddShippingAddressClick() {
                                    // Notify the viewModel that we stop collecting for the moment the flow of shows
                                    viewModel.onFeedScreenLeft()
                                    // Handle banner for missing shipping address information
                                    adjustHelper.currentMissingShippingInformationSource = AdjustHelper.Companion.MissingInformationSource.HOME_BANNER
                                    safeNavigate(
                                        navController,
                                        R.id.action_feedFragment_to_shippingAddressFragment,
                                        bundleOf("SHOULD_HIDE_ON_COMPLETE_KEY" to false)
                                    )
                                }

                                // Unlike the other exits, this does not call onFeedScreenLeft
                                // before navigating.
                                override fun onReferFriendBannerClick() {
                                    safeNavigate(navController, R.id.action_feedFragment_to_referralInformationFragment)
                                }

                                // The promotion variants hand the click to the view model instead
                                // of navigating from here.
                                override fun onAddPaymentMethodForPromotionCLick() {
                                    viewModel.onAddPaymentMethodClick()
                                }

                                override fun onAddShippingAddressForPromotionCLick() {
                                    viewModel.onAddShippingAddressMethodClick()
                                }

                                // Persists the close and updates the remembered flag, so the
                                // banner stays hidden now and on later screens.
                                override fun onReferFriendBannerClose() {
                                    // Prevent refer friend banner from showing again
                                    userRepository.setReferFriendBannerClosed()
                                    // Writing the remembered state triggers recomposition and
                                    // removes the banner.
                                    displayReferFriendBanner = false
                                }

                                override fun onTriggerAppUpdateClick() {
                                    appUpdateHelper.triggerAppUpdate(requireActivity())
                                }

                                // Suspends updates at once instead of posting the delayed
                                // runnable, and calls onCategoriesScreenLeft rather than
                                // onFeedScreenLeft.
                                override fun onCategoryClick(categoryId: String, parentCategory: ParentCategory) {
                                    adjustHelper.trackOnCategoryClick(parentCategory.id)
                                    viewModel.suspendShowUpdates()
                                    viewModel.onCategoriesScreenLeft()
                                    // The category screen receives both the parent category object
                                    // and the selected child category id.
                                    val bundle = bundleOf(
                                        "EXTRA_PARENT_CATEGORY" to parentCategory,
                                        "EXTRA_CATEGORY_ID" to categoryId
                                    )
                                    safeNavigate(
                                        navController,
                                        R.id.action_feedFragment_to_categoryFeedFragment,
                                        bundle
                                    )
                                }

                                // Pull-to-refresh and end-of-list paging are passed straight to
                                // the view model.
                                override fun onRefresh() {
                                    viewModel.refresh()
                                }

                                override fun onBottomListReach() {
                                    viewModel.onBottomListReached()
                                }
                            }
                        )
                    }
                }
            }
        }
        return composeView
    }

    /**
     * Builds one bundle shared by both choices, so the viewer and streamer screens get the same
     * show id and parent category.
     */
    private fun launchShowTypeSelectorDialog(showId: String, parentCategory: ShowParentCategory?) {
        val finalDestinationBundle =
            bundleOf("EXTRA_SHOW_ID" to showId, "EXTRA_PARENT_CATEGORY" to parentCategory)
        // Shown through the child fragment manager under a fixed tag, so it is tied to this
        // fragment.
        ShowTypeSelectorDialogFragment.newInstance(
            showId,
            object : ShowTypeSelectorDialogListener {
                // Opens the streaming screen for the chosen show.
                override fun onNavigateToStreamerFragment() {
                    safeNavigate(
                        navController,
                        R.id.action_feedFragment_to_streamingFragment,
                        finalDestinationBundle
                    )
                }

                // Opens the viewer screen for the chosen show.
                override fun onNavigateToViewerFragment() {
                    safeNavigate(navController, R.id.action_feedFragment_to_showFragment, finalDestinationBundle)
                }
            }
        ).show(childFragmentManager, "SHOW_TYPE_SELECTOR_DIALOG")
    }

    /**
     * For example, a Category filter gives SHOW_FEED_CATEGORY_FILTERED and leaves customHomeIndex
     * unchanged; any other filter stores customIndex, which may be null, and picks the live-only
     * or full tailored source.
     */
    private fun trackOpeningShow(selectedFeedFilter: FeedFilter, customIndex: Int?) {
        val source: AdjustHelper.Companion.ShowOpenSource =
            if (selectedFeedFilter is FeedFilter.Category) {
                AdjustHelper.Companion.ShowOpenSource.SHOW_FEED_CATEGORY_FILTERED
            } else {
                adjustHelper.customHomeIndex = customIndex
                // Reads the view model's current value at click time, so the source follows the
                // live-only toggle as it stands.
                if (viewModel.displayOnlyLive.value) AdjustHelper.Companion.ShowOpenSource.TAILORED_LIVE_ONLY_FEED
                else
                    AdjustHelper.Companion.ShowOpenSource.TAILORED_SHOW_FEED
            }

        // Read when the show screen opens; set again on every show click.
        adjustHelper.currentShowOpenSource = source
    }

    /**
     * Resolves the nav controller first, because the logout check and both argument branches
     * navigate with it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // Watches for logout for as long as this view lives.
        authenticationHelper.checkForLogout(viewLifecycleOwner, navController)

        // A failure reading the local user or converting its id is reported and swallowed, so
        // argument handling below still runs.
        try {
            adjustHelper.setUserId(userRepository.getLocalUser().id.toUserLegacyId().toString())
        } catch (e: Exception) {
            notifyError(e)
        }

        // Handle deep-link open
        arguments?.let { with(DeepLinkArguments) { it.getDeepLinkShowIdIfExist() } }?.let {
            // Cleared like EXTRA_SHOW_ID below, so coming back to the feed does not reopen the show.
            arguments = null
            // On the deep-link path onFeedScreenLeft is not called before navigating.
            navigateToShow(it)
            // Returning here makes a deep link win over EXTRA_SHOW_ID, so at most one show is
            // opened.
            return
        }

        // The null check comes first because requireArguments throws when there are no arguments.
        if (arguments != null && requireArguments().containsKey("EXTRA_SHOW_ID")) {
            // Notify the viewModel that we stop collecting for the moment the flow of shows
            viewModel.onFeedScreenLeft()
            val bundle: Bundle = requireArguments()
            // Read before arguments are cleared; once cleared, a recreated view does not reopen
            // this show.
            val showId = bundle.getIdAssertNoErrors("EXTRA_SHOW_ID")
            arguments = null
            navigateToShow(showId)
        }
    }

    /**
     * Always opens the viewer screen, skipping the show type selector used by feed clicks.
     */
    private fun navigateToShow(showId: String) {
        val bundle = bundleOf("EXTRA_SHOW_ID" to showId)
        safeNavigate(navController, R.id.action_feedFragment_to_showFragment, bundle)
    }

    /**
     * Runs before super.onResume; either restarts suspended updates or cancels a pending
     * suspension, never both.
     */
    override fun onResume() {
        // Restart show updates if they were suspended
        if (!viewModel.areShowUpdatesActives()) {
            // Covers both cases: suspended by the runnable, or directly by a category click.
            viewModel.restartShowUpdates()
        } else {
            // If the runnable is already in the queue, remove it
            view?.removeCallbacks(suspendUpdatesRunnable)
        }
        // Attempted on every resume; the helper decides whether a prompt is shown.
        appReviewHelper.tryRequest(requireActivity())
        super.onResume()
    }

    /**
     * Posts the runnable for 300000 ms; if the same runnable is still queued from a show click,
     * both stay queued until onResume removes them.
     */
    override fun onPause() {
        // After 5 minutes in background, suspend show updates
        if (viewModel.areShowUpdatesActives()) {
            // Should you change the delay below, please update the comment above like `5 minutes`.
            view?.postDelayed(suspendUpdatesRunnable, DELAY_BEFORE_CANCEL_UPDATE_IN_BACKGROUND)
        }
        super.onPause()
    }

    /**
     * Removes any pending suspension before the view goes away, because the callback was posted on
     * this view.
     */
    override fun onDestroyView() {
        // If the runnable is still in the queue, remove it
        view?.removeCallbacks(suspendUpdatesRunnable)
        super.onDestroyView()
        // Logged after super returns, once the view teardown has finished.
        log { "FeedFragment::onDestroyView" }
    }

    /**
     * Only logs; the view model's lifetime is tied to this fragment through
     * ViewModelProvider(this).
     */
    override fun onDestroy() {
        super.onDestroy()
        log { "FeedFragment::onDestroy" }
    }

    companion object {
        /**
         * 1000 × 60 × 5 = 300000 ms, used by onPause.
         */
        private const val DELAY_BEFORE_CANCEL_UPDATE_IN_BACKGROUND = 1000L * 60L * 5L // 5 minutes
        /**
         * 1000 × 60 × 2 = 120000 ms, used when a show is opened from the feed.
         */
        private const val DELAY_BEFORE_CANCEL_UPDATE_IN_SHOW = 1000L * 60L * 2L // 2 minutes
    }
}
