/*
 * Hosts the app's navigation graph, its bottom navigation bar and the in-app picture-in-picture
 * player in one activity. onCreate inflates the layout and wires the bar to the NavController. It
 * then picks the graph's start destination, sets the graph with the push-notification bundle as
 * arguments, and hands the controller to the PiP wrapper. Bar visibility follows the fragment on
 * top: attach and detach callbacks and onResume pass each fragment to handleBottomNav, and showing
 * the bar again refreshes the go-live badge and the settings-tab indicator. The indicator reads
 * currentUser, which onCreate loads locally and onResume keeps current from the repository's
 * update flow.
 */
package video.joinbits.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import video.joinbits.R
import video.joinbits.core.analytic.FirstTimeEventHandler
import video.joinbits.core.log.log
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.network.push.PushNotificationsHelper
import video.joinbits.core.play.InAppUpdateHelper
import video.joinbits.databinding.ActivityNavigationBinding
import video.joinbits.domain.model.user.UserModel
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.domain.usecase.show.ShouldGoLiveUseCase
import video.joinbits.domain.usecase.user.GetUserOrderRequirementsUseCase
import video.joinbits.ui.common.anim.BounceAnimation
import video.joinbits.ui.home.feed.FeedFragment
import video.joinbits.ui.home.order.pending.PendingOrdersFragment
import video.joinbits.ui.home.settings.SettingsFragment
import video.joinbits.ui.pip.PipWrapper
import video.joinbits.ui.search.SearchFragment
import video.joinbits.ui.show.ShowFragment
import video.joinbits.ui.showtype.ShowTypeSelectorDialogFragment
import video.joinbits.utils.EmoteUtils
import javax.inject.Inject

@AndroidEntryPoint
class NavigationActivity : Hilt_NavigationActivity() {

    @Inject lateinit var pipWrapper: PipWrapper
    @Inject lateinit var shouldGoLive: ShouldGoLiveUseCase
    @Inject lateinit var adjustHelper: AdjustHelper
    @Inject lateinit var firstTimeEventHandler: FirstTimeEventHandler
    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var userOrderRequirements: GetUserOrderRequirementsUseCase
    @Inject lateinit var pushNotificationsHelper: PushNotificationsHelper
    @Inject lateinit var appUpdateHelper: InAppUpdateHelper

    private lateinit var binding: ActivityNavigationBinding
    private lateinit var navHostFragment: NavHostFragment
    /**
     * Stays null for a signed-out user, and checkMissingInfoIndicator treats null as missing info.
     */
    internal var currentUser: UserModel? = null
    /**
     * Kept so each onResume cancels the previous collector before starting a new one, leaving at
     * most one running.
     */
    private var userUpdateJob: Job? = null

    private val bounceAnim = BounceAnimation()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splashscreen library requires this call before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        log { "onCreate" }

        binding = ActivityNavigationBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // A null tint list lets each menu icon keep its own colors instead of a shared tint.
        binding.bottomNavigation.itemIconTintList = null

        setUpNavigation()

        // The payload bundle is passed to setGraph below as the start destination's arguments.
        val bundle = pushNotificationsHelper.getBundleFromPayload(intent)
        val graph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph)
        // A link opens its screen over the start destination: for a signed-in user that is the feed, where the
        // landing screen would send him (it can't once the link's screen is over it), with the link's attribution
        if (intent.data != null && userRepository.isUserAuthenticated()) {
            graph.setStartDestination(R.id.feedFragment)
            adjustHelper.currentShowOpenSource = AdjustHelper.Companion.ShowOpenSource.LINK
        }
        // The start destination must be changed on the inflated graph before this call, since
        // setGraph builds the back stack from it.
        navHostFragment.navController.setGraph(graph, bundle)

        adjustHelper.trackOpenApp()

        // Runs after setGraph because the wrapper is given the controller that now holds the
        // graph.
        pipWrapper.init(navHostFragment.navController, binding.pipPlayer, lifecycleScope)

        if (userRepository.isUserAuthenticated()) {
            currentUser = userRepository.getLocalUser()
            checkMissingInfoIndicator()
        }
    }

    /**
     * Worked cases: a null user makes let yield null, and null != true shows the indicator;
     * payment true with shipping false gives false and shows it; only both true hides it.
     */
    internal fun checkMissingInfoIndicator() {
        if (currentUser?.let { it.hasPaymentMethod && it.hasShippingAddress } != true) {
            displayMissingInfoIndicator()
        } else {
            hideIndicatorIfExist()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        log { "onNewIntent" }
        // handles deep links when activity is in foreground
        navHostFragment.navController.handleDeepLink(intent)
        // The helper calls back with a bundle when the intent carries a push payload, and the
        // landing screen is opened with it.
        pushNotificationsHelper.onNewIntent(this, intent) { bundle ->
            navHostFragment.navController.navigate(R.id.action_to_landingFragment, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        val fragment =
            navHostFragment.childFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (fragment?.requireContext() != null) {
            // PiP resumes only when a fragment is found under the host's id in the host's child
            // manager.
            pipWrapper.resume(lifecycleScope)
        }

        // Cancelling first prevents a second collector after a stop and resume.
        userUpdateJob?.cancel()
        userUpdateJob = lifecycleScope.launch {
            userRepository.shouldUpdateUser().collect {
                // Each emission is merged onto the stored local user, so fields the update lacks
                // keep their local values.
                currentUser = userRepository.getLocalUser().copyWith(it)
                checkMissingInfoIndicator()
            }
        }

        // Re-applies the bar state for the top fragment, since visibility may have changed while
        // the activity was not resumed.
        navHostFragment.childFragmentManager.fragments.lastOrNull()?.let { currentFragment ->
            handleBottomNav(currentFragment)
        }

        adjustHelper.trackAppGoesForeground()
        appUpdateHelper.resumeUpdateIfAny(this)
        firstTimeEventHandler.setInitialValues()
    }

    private fun setUpNavigation() {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        NavigationUI.setupWithNavController(binding.bottomNavigation, navHostFragment.navController)

        // Replaces the listener set by setupWithNavController, so every tab tap goes through
        // navigateClearingBackStack instead.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val id = item.itemId
            navigateClearingBackStack(id, navHostFragment.navController)
            true
        }

        // The true flag makes the callbacks recursive, so fragments inside the nav host's child
        // manager are reported too.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentAttached(
                    fm: FragmentManager, f: Fragment, context: Context
                ) {
                    super.onFragmentAttached(fm, f, context)
                    log { "FragmentLifecycleCallback on $f" }
                    handleBottomNav(f)
                }

                // After a detach the new top fragment decides the bar state, for example when
                // going back to a tab screen.
                override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                    super.onFragmentDetached(fm, f)
                    val currentFragment =
                        navHostFragment.childFragmentManager.fragments.lastOrNull()
                    currentFragment?.let { handleBottomNav(it) }
                }
            }, true
        )
    }

    fun showBottomNav() {
        val nav = binding.bottomNavigation
        // The badge and indicator are refreshed only on a hidden-to-visible change, so repeated
        // calls from the callbacks don't relaunch the go-live check.
        if (nav.visibility != View.VISIBLE) {
            checkGoLiveBadge()
            checkMissingInfoIndicator()
        }
        nav.visibility = View.VISIBLE
    }

    fun hideBottomNav() {
        binding.bottomNavigation.visibility = View.GONE
    }

    private fun displayMissingInfoIndicator() {
        val view = binding.bottomNavigation
        val indicator = createOrGetIndicator(view)
        indicator?.apply {
            visibility = View.VISIBLE
        }
    }

    private fun hideIndicatorIfExist() {
        // Unlike the display path, this only looks up an existing indicator and never inflates
        // one.
        val menuItemView = findViewById<ViewGroup>(R.id.settingsFragment)
        val indicator = menuItemView?.let {
            it.findViewById<FrameLayout>(R.id.menuItemIndicator)
        }
        indicator?.let {
            it.visibility = View.GONE
        }
    }

    private fun checkGoLiveBadge() {
        if (!userRepository.isUserAuthenticated()) return

        // The coroutine is in lifecycleScope, so it ends with the activity, including during the
        // delay.
        lifecycleScope.launch {
            try {
                // First check if we should show the badge
                val shouldShow = shouldGoLive()

                if (!shouldShow) return@launch

                // The badge appears 2000 ms after the check passes.
                delay(2000)

                val bottomNavigation = binding.bottomNavigation
                val badge = getOrCreateBadge(bottomNavigation)
                // Set to GONE first so the bounce animation starts from a hidden badge.
                badge?.visibility = View.GONE
                bounceAnim.makeAppear(badge)
            } catch (e: Exception) {
                // errors are ignored
            }
        }
    }

    /**
     * Inflates the badge layout into the settings menu item on first use and finds the existing
     * one after that; it returns null when that item view is not found.
     */
    private fun getOrCreateBadge(view: View): TextView? {
        val menuItemView = view.findViewById<ViewGroup>(R.id.settingsFragment)
        menuItemView?.let {
            return it.findViewById<TextView>(R.id.menuItemBadge) ?: run {
                LayoutInflater.from(it.context).inflate(
                    R.layout.bottom_nav_badge,
                    it,
                    true
                )
                it.findViewById<TextView>(R.id.menuItemBadge)
            }
        }
        return null
    }

    /**
     * Same inflate-once lookup as getOrCreateBadge, for the indicator layout.
     */
    private fun createOrGetIndicator(v: View): FrameLayout? {
        val menuItemView = v.findViewById<ViewGroup>(R.id.settingsFragment)
        menuItemView?.let {
            return it.findViewById<FrameLayout>(R.id.menuItemIndicator) ?: run {
                LayoutInflater.from(it.context).inflate(
                    R.layout.bottom_nav_indicator,
                    it,
                    true
                )
                it.findViewById<FrameLayout>(R.id.menuItemIndicator)
            }
        }
        return null
    }

    /**
     * Pops back to the feed before navigating; the pop is inclusive only for the feed itself.
     * Example: tapping settings from search leaves feed then settings; tapping feed removes the
     * old feed entry too, leaving one feed.
     */
    private fun navigateClearingBackStack(id: Int, navController: NavController) {
        val topLevelStart = id == R.id.feedFragment
        navController.navigate(
            id, null, NavOptions.Builder().setPopUpTo(R.id.feedFragment, topLevelStart).build()
        )
    }

    override fun onStop() {
        adjustHelper.trackAppGoesBackground()
        pipWrapper.stop()
        binding.pipPlayer.hide()

        // When the wrapper reports isInExternalPipMode, stopping also finishes the task and
        // removes it from recents.
        if (pipWrapper.isInExternalPipMode) {
            finishAndRemoveTask()
        }
        super.onStop()
    }

    override fun onDestroy() {
        adjustHelper.trackAppKilled()
        // Cleared only when the activity is destroyed, not on stop.
        EmoteUtils.clear()
        super.onDestroy()
    }

    /**
     * The four tab screens show the bar, the nav host, the show type selector and the show screen
     * leave it as it is, and any other fragment hides it.
     */
    private fun handleBottomNav(f: Fragment) {
        if (f is FeedFragment) {
            showBottomNav()
        } else if (f is PendingOrdersFragment) {
            showBottomNav()
        } else if (f is SearchFragment) {
            showBottomNav()
        } else if (f is SettingsFragment) {
            showBottomNav()
        } else if (f is NavHostFragment || f is ShowTypeSelectorDialogFragment || f is ShowFragment) {
            // bottom navigation keeps its current state
        } else {
            hideBottomNav()
        }
    }

    override fun onUserLeaveHint() {
        // Fires when the user leaves the activity, for example by pressing home, and is forwarded
        // to the wrapper.
        pipWrapper.onUserLeaveHint()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        // leaving PiP: CREATED means the PiP window was closed, STARTED means it was expanded
        if (!isInPictureInPictureMode) {
            if (lifecycle.currentState == Lifecycle.State.CREATED) {
                pipWrapper.onActivityPipClosed()
            }
            if (lifecycle.currentState == Lifecycle.State.STARTED) {
                pipWrapper.onActivityPipExpand()
            }
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }

    fun closeInternalPip() {
        // Only clears the wrapper's logger; the player is not stopped or hidden here.
        pipWrapper.clearLogger()
    }
}
