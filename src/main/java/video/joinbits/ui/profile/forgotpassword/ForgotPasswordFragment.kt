/*
 * Hosts the forgot-password Compose screen inside a fragment and connects its back action to
 * navigation. onCreateView sets the status bar colour, logs the screen and returns a ComposeView
 * that wraps ForgotPasswordScreen in the app theme. onViewCreated then finds the NavController
 * that the back callback pops. The callback reads the controller only when back is pressed, which
 * is after both methods have run.
 */
package video.joinbits.ui.profile.forgotpassword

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
import video.joinbits.core.android.setStatusBarColor
import video.joinbits.core.log.logScreenStarted
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.black160

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() {

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setStatusBarColor(black160)
        logScreenStarted("ForgotPasswordFragment")

        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                VoggtTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colors.background
                    ) {
                        ForgotPasswordScreen(object : ForgotPasswordScreenEventListener {
                            override fun onBack() {
                                // Pops one entry off the back stack, leaving this screen.
                                navController.popBackStack()
                            }
                        })
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

}
