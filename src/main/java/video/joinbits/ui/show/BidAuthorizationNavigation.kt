/*
 * Opens the bid authorization bottom dialog from the show fragment whenever a trigger is received.
 * The navigation bundle carries the parent category, show id, pre-authorization amount, payment
 * method, currency and a BID source. The parent category is taken from the fragment's arguments
 * when present; otherwise it comes from the current show data, and if that data is also absent no
 * navigation happens.
 */
package video.joinbits.ui.show

import androidx.core.os.bundleOf
import video.joinbits.R
import video.joinbits.core.coroutines.flow.Trigger
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.ui.show.bottom.AuthorizationSource

class BidAuthorizationNavigation(
    private val receiver: ShowFragment,
): suspend (Trigger) -> Unit {
    /**
     * The trigger's value is not read, so each emission reruns the navigation with whatever the
     * view model holds at that moment.
     */
    override suspend fun invoke(trigger: Trigger) {
        // The nullable cast turns a missing argument into null, which selects the fallback branch,
        // instead of throwing.
        val category = receiver.requireArguments().get("EXTRA_PARENT_CATEGORY") as ShowParentCategory?
        if (category != null) {
            receiver.navController.safeNavigate(
                R.id.action_showFragment_to_bidAuthorizationBottomDialogFragment,
                bundleOf(
                    "EXTRA_PARENT_CATEGORY" to category,
                    "EXTRA_SHOW_ID" to receiver.retrieveId(),
                    "EXTRA_AMOUNT_ID" to receiver.viewModel.showData.value?.paymentPreAuthorizationAmount.toString(),
                    "EXTRA_PAYMENT_METHOD" to receiver.viewModel.userOrderRequirements.value?.paymentMethod,
                    "EXTRA_CURRENCY" to receiver.viewModel.showData.value?.currency,
                    "EXTRA_SOURCE" to AuthorizationSource.BID
                )
            )
        } else {
            // Without a parent category argument, the show's own category parent is used
            receiver.viewModel.showData.value?.let {
                // In this branch the amount, currency and category all come from one snapshot of
                // show data, while the first branch reads showData.value separately for each
                // extra.
                receiver.navController.safeNavigate(
                    R.id.action_showFragment_to_bidAuthorizationBottomDialogFragment,
                    bundleOf(
                        "EXTRA_PARENT_CATEGORY" to it.category.parent,
                        "EXTRA_SHOW_ID" to receiver.retrieveId(),
                        "EXTRA_AMOUNT_ID" to it.paymentPreAuthorizationAmount.toString(),
                        "EXTRA_CURRENCY" to it.currency,
                        "EXTRA_PAYMENT_METHOD" to receiver.viewModel.userOrderRequirements.value?.paymentMethod,
                        "EXTRA_SOURCE" to AuthorizationSource.BID
                    )
                )
            }
        }
    }
}
