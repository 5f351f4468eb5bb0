/*
 * Hosts the debug menu inside a Hilt-injected fragment by returning a ComposeView. onCreateView
 * logs the screen start and sets content that wraps DebugMenuScreen in the app theme and a
 * full-size background surface. The back callback pops the navigation back stack through a
 * controller that onViewCreated looks up from the returned view. So onViewCreated must run before
 * any back event reaches the listener.
 */
package video.joinbits.ui.debug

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
import video.joinbits.core.log.logScreenStarted
import video.joinbits.ui.theme.VoggtTheme

@AndroidEntryPoint
class DebugMenuFragment : Hilt_DebugMenuFragment() {

  /**
   * Assigned in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
   */
  private lateinit var navController: NavController

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    logScreenStarted("DebugMenuFragment")

    val context = requireContext()

    return ComposeView(context).apply {
      setContent {
        VoggtTheme {
          Surface(
              modifier = Modifier.fillMaxSize(),
              color = MaterialTheme.colors.background,
          ) {
            DebugMenuScreen(
                object : DebugMenuEventListener {
                  override fun onBack() {
                    navController.popBackStack()
                  }
                },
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
