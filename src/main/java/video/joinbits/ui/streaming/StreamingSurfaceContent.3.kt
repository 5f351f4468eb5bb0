package video.joinbits.ui.streaming

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.fragment.findNavController
import video.joinbits.ui.streaming.emptystate.StreamingPermissionsRefusedEmptyState

internal class StreamingSurfaceContent(
    private val fragment: StreamingFragment
) {

    @Composable
    operator fun invoke() {
        // Transparent so whatever lies behind shows while the panel is hidden.
        Surface(color = Color.Transparent) {
            // Each uiState emission recomposes this and re-checks missing permissions.
            val state = fragment.viewModel.uiState.collectAsState()
            val shouldShowPermissions = state.value.missingPermissions.isNotEmpty()
            // Visible while any permission is missing; fades out once the list empties.
            AnimatedVisibility(
                visible = shouldShowPermissions,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Close pops the back stack; requireActivity throws if the fragment is detached.
                StreamingPermissionsRefusedEmptyState(
                    modifier = Modifier.fillMaxSize(),
                    missingPermissions = state.value.missingPermissions,
                    onSettingsClicked = {
                        fragment.permissionManager.goToSettings(fragment.requireActivity())
                    },
                    onCloseClicked = {
                        fragment.findNavController().popBackStack()
                    }
                )
            }
        }
    }
}
