/*
 * Navigates from the show screen to orders using the safeNavigate extension on the fragment's nav
 * controller.
 */
package video.joinbits.ui.show

import video.joinbits.R
import video.joinbits.core.navigation.safeNavigate

class NavigateToOrderAction(private val fragment: ShowFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.navController.safeNavigate(R.id.action_showFragment_to_orderFragment)
    }
}
