/*
 * Function object that navigates from the show screen to the show description screen and carries
 * the show id in a bundle.
 */
package video.joinbits.ui.show.preshow

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import video.joinbits.R
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.ui.show.ShowViewModel

internal class PreShowScreenOpenShowDescription(
    private val viewModel: ShowViewModel,
    private val navController: NavController
) : () -> Unit {
    override operator fun invoke() {
        // showId is read when the object is invoked, not when it is built, so the bundle gets the
        // view model's current value.
        val bundle = bundleOf(
            "EXTRA_SHOW_ID" to viewModel.showId
        )
        navController.safeNavigate(
            R.id.action_showFragment_to_showDescriptionFragment,
            bundle
        )
    }
}
