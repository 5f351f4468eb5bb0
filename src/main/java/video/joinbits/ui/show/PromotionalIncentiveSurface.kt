/*
 * Compose content that shows the promotional incentive popup only while both the view model's
 * promotion and userOrderRequirements states are non-null. Both flows are collected as state, so
 * the popup recomposes when either changes. Dismissing hides promotionalIncentiveView; the
 * add-missing-info action hides it too and then calls onAddMissingInfoClicked.
 */
package video.joinbits.ui.show

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.core.view.isGone

import video.joinbits.ui.common.compose.popup.PromotionalIncentivePopUp

@Composable
fun PromotionalIncentiveSurface(fragment: ShowFragment) {
    // Transparent so the surface adds no background of its own.
    Surface(color = Color.Transparent) {
        val userOrderRequirementsState = fragment.viewModel.userOrderRequirements.collectAsState()
        fragment.viewModel.promotion.collectAsState().value?.let { promotion ->
            userOrderRequirementsState.value?.let { requirements ->
                val onClose: () -> Unit = {
                    fragment.binding.promotionalIncentiveView.isGone = true
                    fragment.viewModel.onAddMissingInfoClicked()
                }
                // Only offer to add missing info when payment method or shipping address is absent
                val onAddMissingInfo: (() -> Unit)? =
                    if (requirements.paymentMethod == null ||
                        requirements.shippingAddress == null
                    ) onClose else null
                // The trailing lambda runs on dismissal and only hides the view.
                PromotionalIncentivePopUp(promotion, onAddMissingInfo) {
                    fragment.binding.promotionalIncentiveView.isGone = true
                }
            }
        }
    }
}
