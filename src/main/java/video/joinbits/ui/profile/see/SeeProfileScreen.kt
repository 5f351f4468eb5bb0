/*
 * Shows a user's profile whose content comes from SeeProfileViewModel's state flows, picking a
 * loader, the profile, or an error screen with retry from the current UI state. On first
 * composition it logs the screen, forwards every follow-button state to the caller's listener, and
 * then requests the profile data. Actions from the profile content go either to the view model
 * (follow, report, block, mute) or out through the screen listener (back, share, show, shop).
 */
package video.joinbits.ui.profile.see

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch
import video.joinbits.core.deeplink.DeepLinkArguments
import video.joinbits.core.log.logScreenStarted
import video.joinbits.data.mapper.share.ShareMapper
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.ui.common.compose.ToastMessageListener
import video.joinbits.ui.common.compose.screens.ErrorScreen
import video.joinbits.ui.common.compose.screens.Loader

@Composable
fun SeeProfileScreen(userInfo: DeepLinkArguments.DeepLinkProfileResponse, showId: String? = null, isDialog: Boolean, listener: SeeProfileScreenEventListener) {
    val coroutineScope = rememberCoroutineScope()
    val viewModel = viewModel<SeeProfileViewModel>()

    val state by viewModel.data.collectAsState()
    val isBlockedState by viewModel.isBlocked.collectAsState()
    val followButtonState by viewModel.followButtonState.collectAsState()

    ToastMessageListener(viewModel.toastMessage)

    // Keyed on Unit, so this runs once while the screen stays in composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        logScreenStarted("SeeProfileScreen ($userInfo)")

        // Collecting a StateFlow never ends, so it runs in a child coroutine; inline, it would
        // keep getSeeProfileData below from ever being called.
        launch { viewModel.followButtonState.collect { listener.onFollowStateChanged(it) } }

        viewModel.getSeeProfileData(userInfo)
    }

    // Copying the delegated state into a local val lets the branches smart-cast it to reach
    // uiState.data.
    when (val uiState = state) {
        is UIState.Loading -> Loader()
        is UIState.Success -> {
            SeeProfile(
                uiState.data,
                isBlockedState,
                isDialog,
                followButtonState,
                object : SeeProfileEventListener {
                    override fun onBack() = listener.onBack()

                    override fun onFollowSeller(id: String) = viewModel.followSeller(id)

                    override fun onUnfollowSeller(id: String) = viewModel.unfollowSeller(id)

                    override fun onSharedProfile() {
                        // The coroutine belongs to this composition, so it is cancelled if the
                        // screen leaves composition before sharing finishes.
                        coroutineScope.launch {
                            listener.onSharedProfile(ShareMapper.map(uiState.data.userProfile))
                        }
                    }

                    override fun onReportProfile(id: String) = viewModel.reportUser(id)

                    override fun onBlockProfile(blocked: Boolean, id: String) {
                        // The flag picks the action: true blocks the profile, false unblocks it.
                        if (blocked) {
                            viewModel.blockProfile(id)
                        } else {
                            viewModel.unblockProfile(id)
                        }
                    }

                    // Muting needs the show the profile was opened from
                    override fun onMuteProfile(id: String) {
                        // When showId is null, the mute action does nothing.
                        showId?.let { viewModel.muteProfile(id, showId) }
                    }

                    override fun onShowClick(showId: String, parentCategory: ShowParentCategory) =
                        listener.onShowClick(showId, parentCategory)

                    override fun onShopClick() = listener.onShopClick()
                }
            )
        }
        is UIState.Error -> ErrorScreen {
            // Retry repeats the first load with the same deep-link arguments.
            viewModel.getSeeProfileData(userInfo)
        }
        else -> {}
    }
}
