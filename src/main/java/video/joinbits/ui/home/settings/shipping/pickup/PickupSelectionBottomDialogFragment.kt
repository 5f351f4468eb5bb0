/*
 * Shows a bottom sheet dialog, opened fully expanded, whose content is a Compose screen of pickup
 * points. The screen renders the view model's pickup list state and asks the view model for the
 * nearest pickup point on first composition and on retry. A chosen point goes to the view model
 * together with this fragment's dismiss as a callback.
 */
package video.joinbits.ui.home.settings.shipping.pickup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.bottomDialogRoundedShape

@AndroidEntryPoint
class PickupSelectionBottomDialogFragment : Hilt_PickupSelectionBottomDialogFragment() {
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		return BottomSheetDialog(requireContext(), theme)
			.apply {
				behavior.apply {
					// Set when the dialog is built, so the sheet opens fully expanded instead of
					// at its peek height.
					state = BottomSheetBehavior.STATE_EXPANDED
				}
			}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val pickupSelectionViewModel: PickupSelectionViewModel by viewModels()

		return ComposeView(requireContext()).apply {
			setContent {
				VoggtTheme {
					// The nested scroll interop connection lets scrolling inside the Compose
					// content work with the bottom sheet's drag handling.
					Surface(
						modifier = Modifier
							.fillMaxSize()
							.clip(shape = bottomDialogRoundedShape)
							.nestedScroll(rememberNestedScrollInteropConnection()),
						color = MaterialTheme.colors.background,
					) {
						val pickupListState by pickupSelectionViewModel.pickupListState.collectAsState()

						// With a Unit key this runs once each time the content enters composition,
						// so a recreated view fetches again.
						LaunchedEffect(Unit) {
							pickupSelectionViewModel.fetchNearestPickupPoint()
						}

						PickupSelectionScreen(
							uiState = pickupListState,
							onRetry = { pickupSelectionViewModel.fetchNearestPickupPoint() },
							onPickupPointSelected = { pickupSelectionViewModel.selectFavoritePickupPoint(it, ::dismiss) },
						)
					}
				}
			}
		}
	}
}
