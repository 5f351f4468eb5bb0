/*
 * Hosts the sign-up flow as a Compose screen inside a fragment, reading the starting step and any
 * prefilled data from the fragment arguments. onCreateView builds the ComposeView and hands
 * SignUpScreen a listener whose callbacks drive fragment navigation. onViewCreated supplies the
 * NavController those callbacks use, so the callbacks rely on it having run before the screen
 * reports completion or back.
 */
package video.joinbits.ui.profile.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import video.joinbits.R
import video.joinbits.core.android.setStatusBarColor
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.domain.model.user.signup.SignUpData
import video.joinbits.domain.model.user.signup.SignUpStep
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.black160

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment() {

    /**
     * Hilt injects this before onCreateView runs, which matters because it is passed straight into
     * the composed screen.
     */
    @Inject
    lateinit var adjustHelper: AdjustHelper

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    companion object {
        const val EXTRA_INITIAL_SIGN_UP_STEP_ROUTE = "EXTRA_INITIAL_SIGN_UP_STEP_ROUTE"
        const val EXTRA_SIGN_UP_DATA = "EXTRA_SIGN_UP_DATA"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarColor(black160)
        logScreenStarted("SignUpFragment")
        // If there are arguments but no step key, the string defaults to "PHONE". If there are no
        // arguments at all, the elvis falls back to SignUpStep.PHONE. A name that is not a
        // SignUpStep constant makes valueOf throw IllegalArgumentException.
        val initialStep = arguments?.getString(EXTRA_INITIAL_SIGN_UP_STEP_ROUTE, "PHONE")?.let {
            SignUpStep.valueOf(it)
        } ?: SignUpStep.PHONE

        // Yields null when the key is absent or holds another type, so the screen starts without
        // prefilled data.
        val data = arguments?.get(EXTRA_SIGN_UP_DATA) as? SignUpData

        return ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme {
                    // A surface container using the 'background' color from the theme
                    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
                        SignUpScreen(
                            adjustHelper = adjustHelper,
                            listener = object : SignUpScreenEventListener {
                                override fun onComplete() {
                                    // Leaves sign-up for the feed destination once the screen
                                    // reports completion.
                                    navController.safeNavigate(R.id.action_to_feedFragment)
                                }

                                override fun onBack() {
                                    navController.popBackStack()
                                }
                            },
                            initialStep = initialStep,
                            initialSignUpData = data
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
}
