package video.joinbits.ui.show.product

import video.joinbits.core.network.analytic.AdjustHelper

/**
 * Handles a payment confirmation for the pre-bid card step: a null value finishes the
 * step and tracks it, any other value resets the displayed card step.
 */
internal class PaymentConfirmationCollector(private val viewModel: ProductViewModel) {
    suspend operator fun invoke(s: String?) {
        if (s == null) {
            // Every cast here throws ClassCastException unless the step is still DISPLAY_CARD.
            viewModel.adjustHelper.trackMaxBidSuccess(
                (viewModel._prebidStep.value as PreBidStep.DISPLAY_CARD).id,
                AdjustHelper.Companion.MaxBidSource.PRODUCT_LIST,
            )
            val product = viewModel.productHolder.products.value.firstOrNull {
                it.id == (viewModel._prebidStep.value as PreBidStep.DISPLAY_CARD).id
            }
            // A product missing from the list skips only the follow tracking.
            if (product != null && !product.isFollowing) {
                viewModel.adjustHelper.trackSetNotificationOnProduct(
                    product.id,
                    AdjustHelper.Companion.FollowProductSource.AUTO_BID,
                )
            }
            // Must stay last, because the casts above would fail once the step is FINISH.
            viewModel._prebidStep.value =
                PreBidStep.FINISH((viewModel._prebidStep.value as PreBidStep.DISPLAY_CARD).id)
        } else {
            val step = viewModel._prebidStep.value as PreBidStep.DISPLAY_CARD
            // Keeps the same id and sets the second field to false.
            viewModel._prebidStep.value = step.copy(step.id, false)
        }
    }
}
