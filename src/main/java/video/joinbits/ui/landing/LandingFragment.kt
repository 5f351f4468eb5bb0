/*
 * Shows the landing screen and sends the user on to login, sign-up or the feed, based on screen
 * events and on whether someone is already signed in. onCreateView sets the status bar color, logs
 * the screen start and builds a Compose view. That view's listener turns each LandingScreen event
 * into a navigation action. onViewCreated then looks up the NavController, and if a user is
 * authenticated it forwards them to the feed at once, using the fragment arguments to choose
 * whether a show id or a deep-link source goes along. AdjustHelper records sign-up starts and the
 * source that opened a show.
 */
package video.joinbits.ui.landing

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
import video.joinbits.core.deeplink.DeepLinkArguments
import video.joinbits.core.log.log
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.domain.model.getId
import video.joinbits.domain.model.user.signup.SignUpData
import video.joinbits.domain.model.user.signup.SignUpType
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.black

@AndroidEntryPoint
class LandingFragment : Hilt_LandingFragment() {

    /**
     * Assigned only in onViewCreated; the listener callbacks and goToFeed read it, so any use
     * before that point throws because the property is lateinit.
     */
    private lateinit var navController: NavController

    @Inject
    lateinit var adjustHelper: AdjustHelper

    @Inject
    lateinit var authenticationHelper: AuthenticationFragmentHelper

    /**
     * The status bar color is set before the view is built; let only orders the two steps, and the
     * ComposeView built inside the block is the view this method returns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = setStatusBarColor(black).let {
        logScreenStarted("LandingFragment")

        ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme() {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colors.background
                    ) {
                        LandingScreen(
                            modifier = Modifier.fillMaxSize(),
                            listener = object : LandingScreenEventListener {
                                override fun onLogin() {
                                    navController.safeNavigate(R.id.action_landingFragment_to_loginFragment)
                                }

                                override fun onSignUp() {
                                    adjustHelper.trackStartingSignUp(SignUpType.PHONE)
                                    //We always start the sign up form by entering the email
                                    val bundle = Bundle().apply {
                                        putString("EXTRA_INITIAL_SIGN_UP_STEP_ROUTE", "EMAIL")
                                    }
                                    navController.safeNavigate(R.id.action_landingFragment_to_signUpFragment, bundle)
                                }

                                override fun onFinishAccountCreationAfterSSO(signUpData: SignUpData) {
                                    adjustHelper.trackStartingSignUp(signUpData.signUpType)
                                    val bundle = Bundle().apply {
                                        putString("EXTRA_INITIAL_SIGN_UP_STEP_ROUTE",
                                            if (signUpData.email.isNullOrEmpty()) "EMAIL" else "USERNAME")
                                        putParcelable("EXTRA_SIGN_UP_DATA", signUpData)
                                    }
                                    navController.safeNavigate(R.id.action_landingFragment_to_signUpFragment, bundle)
                                }

                                override fun onRedirectToFeedAfterSSO() {
                                    navController.safeNavigate(R.id.action_landingFragment_to_feedFragment)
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

        // This check runs on each view creation, so a signed-in user never stays on the landing
        // screen; only unauthenticated visits send the tracking event.
        if (authenticationHelper.isUserAuthenticated()) {
            goToFeed()
        } else {
            adjustHelper.track("moelue")
        }
    }

    /**
     * The arguments might hold:
     *  - data for a deep link
     *  - or the extras of a notification the app was started from
     */
    private fun goToFeed() {
        // Checks run in a fixed order: no arguments means a plain feed, deep-link data comes
        // before a notification show id, and any other non-empty arguments are treated as a deep
        // link without parameters.
        val bundle = arguments
        if (bundle == null || bundle.isEmpty) {
            goToFeed(null)
        } else {
            if (DeepLinkArguments.containsDeepLinkData(requireArguments())) {
                log { "Back to LandingFragment from a Deep Link" }
                goToFeedFromDeepLink(null)
            } else if (requireArguments().containsKey("EXTRA_SHOW_ID")) {
                log { "Notification bundle received" }
                // Only the show id is forwarded to the feed; the notification type is used here
                // just to pick the open source, and the other extras are dropped.
                val showId = requireArguments().getId("EXTRA_SHOW_ID")
                if (requireArguments().getString("notification_type") == "product_launch") {
                    adjustHelper.currentShowOpenSource = AdjustHelper.Companion.ShowOpenSource.PUSH_PRODUCT
                } else {
                    adjustHelper.currentShowOpenSource = AdjustHelper.Companion.ShowOpenSource.PUSH_SHOW
                }
                goToFeed(bundleOf("EXTRA_SHOW_ID" to showId))
            } else {
                log { "Back to LandingFragment from a Deep Link without params" }
                goToFeedFromDeepLink(null)
            }
        }
    }

    /**
     * A null bundle navigates to the feed without arguments.
     */
    private fun goToFeed(bundle: Bundle?) {
        navController.safeNavigate(R.id.action_landingFragment_to_feedFragment, bundle)
    }

    /**
     * Records LINK as the show open source before navigating; both callers here pass null, so no
     * deep-link data reaches the feed through this bundle.
     */
    private fun goToFeedFromDeepLink(bundle: Bundle?) {
        adjustHelper.currentShowOpenSource = AdjustHelper.Companion.ShowOpenSource.LINK
        goToFeed(bundle)
    }
}
