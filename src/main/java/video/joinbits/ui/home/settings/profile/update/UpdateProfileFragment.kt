/*
 * Hosts the profile-update Compose screen inside a fragment. onCreateView sets the status bar
 * color, logs the screen start, and returns a ComposeView that renders UpdateProfileScreen inside
 * the app theme and a full-size surface. The screen's back event pops the navigation back stack.
 * onViewCreated then resolves the NavController and starts the logout check, so navController is
 * only usable after the view exists.
 */
package video.joinbits.ui.home.settings.profile.update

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
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import video.joinbits.core.android.setStatusBarColor
import video.joinbits.core.log.logScreenStarted
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.black150
import javax.inject.Inject

@AndroidEntryPoint
class UpdateProfileFragment : Hilt_UpdateProfileFragment() {
    companion object {
        const val MULTIPART_AVATAR_NAME = "avatar"
        const val MULTIPART_COVER_NAME = "cover"
    }

    @Inject
    lateinit var authenticationHelper: AuthenticationFragmentHelper

    /**
     * Assigned in onViewCreated, which runs after onCreateView, so any read before then would
     * throw for an uninitialized lateinit.
     */
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarColor(black150)
        logScreenStarted("UpdateProfileFragment")
        return ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme {
                    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
                        // The listener is the screen's only way to reach the fragment, and it
                        // carries just the back event.
                        UpdateProfileScreen(object : UpdateProfileScreenEventListener {
                            override fun onBack() {
                                // Reads navController lazily at click time, by which point
                                // onViewCreated has assigned it.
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

        navController = NavHostFragment.findNavController(this)
        // Given the view lifecycle owner rather than the fragment itself, and placed after the
        // assignment because the helper needs the controller.
        authenticationHelper.checkForLogout(viewLifecycleOwner, navController)
    }
}
