/*
 * Shows a Compose language-selection screen inside a Hilt-injected fragment, with the app theme
 * and a status bar colour set when the view is created. onCreateView builds the UI, and the
 * screen's back event calls navigateUp. onViewCreated then looks up the NavController from the
 * created view and starts the logout check. The back handler depends on onViewCreated having run
 * first.
 */
package video.joinbits.ui.home.settings.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import dagger.hilt.android.AndroidEntryPoint
import video.joinbits.core.android.setStatusBarColor
import video.joinbits.core.log.logScreenStarted
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.black160
import javax.inject.Inject

@AndroidEntryPoint
class LanguageSelectionFragment : Hilt_LanguageSelectionFragment() {

    @Inject lateinit var authenticationHelper: AuthenticationFragmentHelper

    /**
     * Set in onViewCreated. onBack reads it, so it must be set before any back event, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarColor(color = black160)
        logScreenStarted("LanguageSelectionFragment")
        // requireContext throws if the fragment is not attached, so this runs only while attached.
        return ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colors.background
                    ) {
                        LanguageSelectionScreen(
                            object : LanguageSelectionScreenEventListener {
                                override fun onBack() {
                                    // Returns to the previous destination in this fragment's
                                    // navigation graph.
                                    navController.navigateUp()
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
        // Looked up from the view onCreateView returned, which is why this is not done in
        // onCreateView itself.
        navController = Navigation.findNavController(view)
        // Uses viewLifecycleOwner rather than the fragment, so the check is tied to this view's
        // lifetime.
        authenticationHelper.checkForLogout(viewLifecycleOwner, navController)
    }
}
