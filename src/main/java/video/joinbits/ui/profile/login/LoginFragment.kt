/*
 * Hosts the login screen as a Compose view inside a fragment and turns the screen's events into
 * navigation. On each view creation it sets the status bar color, logs and tracks the screen, then
 * wraps LoginScreen in the theme and a full-size surface. The listener passed to the screen maps
 * back, forgot-password, connected and sign-up events to navigation actions. The NavController is
 * only looked up in onViewCreated, after the view exists. Because the listener reads it only when
 * an event fires, no event may arrive before that lookup.
 */
package video.joinbits.ui.profile.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import video.joinbits.R
import video.joinbits.core.android.setStatusBarColor
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.black160

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Filled by Hilt field injection before onCreateView runs.
     */
    @Inject
    lateinit var adjustHelper: AdjustHelper

    /**
     * Stays unset until onViewCreated. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // These run on every view creation, so a view rebuilt from the back stack repeats the
        // color, log and tracking calls.
        setStatusBarColor(black160)
        logScreenStarted("LoginFragment")
        adjustHelper.track("23x2wv")

        // The listener below captures the fragment, so navController is read when an event fires,
        // not while the view is built.
        return ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colors.background
                    ) {
                        LoginScreen(
                            object : LoginScreenEventListener {
                                // Back is handled as a navigation action to the landing
                                // destination rather than a back-stack pop.
                                override fun onBack() {
                                    navController.safeNavigate(R.id.action_to_landingFragment)
                                }

                                override fun onForgotPassword() {
                                    navController.safeNavigate(R.id.action_loginFragment_to_forgotPasswordFragment)
                                }

                                override fun onConnected() {
                                    navController.safeNavigate(R.id.action_loginFragment_to_feedFragment)
                                }

                                override fun redirectToSignUp() {
                                    navController.safeNavigate(R.id.action_loginFragment_to_signUpFragment)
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
        // The returned view must sit under a NavHost. If it does not, this lookup throws and every
        // listener event would fail.
        navController = Navigation.findNavController(view)
    }
}
