/*
 * Shows one category's feed of shows as a Compose screen inside a fragment, logs the view through
 * AdjustHelper, and opens a clicked show through a dialog whose callbacks navigate to either the
 * streaming or the show screen. A single delayed runnable, posted on the fragment's view, calls
 * the view model's suspendShowUpdates some time after a show is opened or the fragment is paused,
 * and onResume cancels it. The arguments must hold both extras, and navController is assigned in
 * onViewCreated, which the click and back callbacks rely on.
 */
package video.joinbits.ui.home.feed.categories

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
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import video.joinbits.R
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.getIdAssertNoErrors
import video.joinbits.ui.showtype.ShowTypeSelectorDialogFragment
import video.joinbits.ui.showtype.ShowTypeSelectorDialogListener
import video.joinbits.ui.theme.VoggtTheme

@AndroidEntryPoint
class CategoryFeedFragment : Hilt_CategoryFeedFragment() {
    companion object {
        /**
         * Key for the ParentCategory argument, and also the key under which the clicked show's
         * category goes into the navigation bundle.
         */
        const val EXTRA_PARENT_CATEGORY = "EXTRA_PARENT_CATEGORY"
        const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        /**
         * 2 * 60 * 1000 = 120000 ms, so two minutes after a show is opened from the feed.
         */
        private const val DELAY_BEFORE_CANCEL_UPDATE_IN_SHOW = 2 * 60 * 1000L
        /**
         * 5 * 60 * 1000 = 300000 ms, so five minutes after the fragment is paused.
         */
        private const val DELAY_BEFORE_CANCEL_UPDATE_IN_BACKGROUND = 5 * 60 * 1000L
    }

    @Inject
    lateinit var adjustHelper: AdjustHelper

    /**
     * Assigned in onCreateView, and read by onPause and the click listener, which therefore need
     * the view to have been created.
     */
    private lateinit var viewModel: CategoryFeedViewModel
    private lateinit var navController: NavController
    /**
     * One shared instance, so removeCallbacks in onResume cancels it whichever path posted it.
     */
    private val suspendUpdatesRunnable = Runnable {
        viewModel.suspendShowUpdates()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        logScreenStarted("CategoryFeedFragment")
        // requireArguments throws when no arguments are set, and the cast throws when the value is
        // missing or of another type.
        val parentCategory = requireArguments().get(EXTRA_PARENT_CATEGORY) as ParentCategory
        val categoryId = requireArguments().getIdAssertNoErrors(EXTRA_CATEGORY_ID)

        adjustHelper.trackCategoryFeedViewed(parentCategory.id, categoryId)

        // Scoped to this fragment, so the same view model is reused when the view is recreated,
        // and init is called with the id on every onCreateView.
        viewModel = ViewModelProvider(this).get(CategoryFeedViewModel::class.java)
        viewModel.init(categoryId)

        return ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colors.background,
                    ) {
                        CategoryFeedScreen(
                            parentCategory,
                            listener = object : CategoryFeedFragmentListener {
                                override fun onShowClick(showId: String, category: ShowParentCategory?) {
                                    if (viewModel.areShowUpdatesActives()) {
                                        // When view is null, nothing is scheduled and the updates
                                        // keep running.
                                        view?.postDelayed(suspendUpdatesRunnable, DELAY_BEFORE_CANCEL_UPDATE_IN_SHOW)
                                    }

                                    // Set before the dialog opens, so the show opened next is
                                    // recorded as coming from the category feed.
                                    adjustHelper.currentShowOpenSource = AdjustHelper.Companion.ShowOpenSource.CATEGORY_FEED
                                    // Both routes below share this bundle; the show id uses a
                                    // literal key, and the category may be null.
                                    val bundle = bundleOf(
                                        "EXTRA_SHOW_ID" to showId,
                                        EXTRA_PARENT_CATEGORY to category,
                                    )
                                    ShowTypeSelectorDialogFragment.newInstance(
                                        showId,
                                        object : ShowTypeSelectorDialogListener {
                                            override fun onNavigateToStreamerFragment() {
                                                safeNavigate(
                                                    navController,
                                                    R.id.action_categoryFeedFragment_to_streamingFragment,
                                                    bundle
                                                )
                                            }

                                            override fun onNavigateToViewerFragment() {
                                                safeNavigate(
                                                    navController,
                                                    R.id.action_categoryFeedFragment_to_showFragment,
                                                    bundle
                                                )
                                            }
                                        }
                                    ).show(childFragmentManager, "SHOW_TYPE_SELECTOR_DIALOG")
                                }

                                override fun onBack() {
                                    // Returns to the previous destination.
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
        navController = Navigation.findNavController(view)
    }

    override fun onResume() {
        super.onResume()
        // Back before the delay ran out: the updates go on.
        view?.removeCallbacks(suspendUpdatesRunnable)
    }

    override fun onPause() {
        // Posts only while updates are active, so a pause after they were suspended schedules
        // nothing.
        if (viewModel.areShowUpdatesActives()) {
            view?.postDelayed(suspendUpdatesRunnable, DELAY_BEFORE_CANCEL_UPDATE_IN_BACKGROUND)
        }
        super.onPause()
    }
}
