/*
 * Renders the show screen body for the ShowState held in a Compose State. Ended and PreShow both
 * render PreShowScreen with the fragment's view model, nav controller, notification permission
 * helper and permission launcher, and differ only in the callback objects they pass. Loading shows
 * a full-size loader, while Error and Live render nothing here. Because state.value is read during
 * composition, the content recomposes whenever the state holder changes.
 */
package video.joinbits.ui.show

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import video.joinbits.ui.common.compose.screens.Loader
import video.joinbits.ui.show.preshow.PreShowScreen
import video.joinbits.ui.show.wrapper.ShowState
import video.joinbits.ui.theme.black150

class ShowStateContent(
    private val state: State<ShowState>,
    private val receiver: ShowFragment,
): @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Each branch reads state.value again with an explicit cast, because a smart cast cannot
        // be applied to the value property of the State interface.
        when (state.value) {
            is ShowState.Ended -> {
                // Ended shows route product grid taps to EndedIdIgnored, so only the shop, share,
                // chat, reduce and profile callbacks reach the fragment.
                PreShowScreen(
                    show = (state.value as ShowState.Ended).show,
                    viewModel = receiver.viewModel,
                    navController = receiver.navController,
                    notificationPermissionHelper = receiver.notificationPermissionHelper,
                    requestPermissionLauncher = receiver.requestPermissionLauncher,
                    onProductIconClicked = EndedShopClick(
                        receiver
                    ),
                    onShareClicked = EndedSharedClick(
                        receiver
                    ),
                    onChatClicked = EndedChatClick(
                        receiver
                    ),
                    reduceButtonPressed = EndedReduceClick(
                        receiver
                    ),
                    displayProfile = EndedProfileClick(
                        receiver
                    ),
                    onProductGridItemClicked = EndedIdIgnored
                )
            }
            // Error and Live draw nothing in this composable, so the surrounding surface stays
            // empty for those states.
            ShowState.Error -> {}
            is ShowState.Live -> {}
            // While loading, the loader fills the whole available area on a black150 background.
            ShowState.Loading -> {
                Loader(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(black150)
                )
            }
            is ShowState.PreShow -> {
                // Pre-show differs from ended only in wiring product grid taps to the fragment's
                // product detail opener.
                PreShowScreen(
                    show = (state.value as ShowState.PreShow).show,
                    viewModel = receiver.viewModel,
                    navController = receiver.navController,
                    notificationPermissionHelper = receiver.notificationPermissionHelper,
                    requestPermissionLauncher = receiver.requestPermissionLauncher,
                    onProductIconClicked = PreShowShopClick(
                        receiver
                    ),
                    onShareClicked = PreShowSharedClick(
                        receiver
                    ),
                    onChatClicked = PreShowChatClick(
                        receiver
                    ),
                    reduceButtonPressed = PreShowReduceClick(
                        receiver
                    ),
                    displayProfile = PreShowProfileClick(
                        receiver
                    ),
                    onProductGridItemClicked = PreShowProductClick(
                        receiver
                    )
                )
            }
        }
    }
}
