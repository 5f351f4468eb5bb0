package video.joinbits.ui.show.product

import video.joinbits.core.coroutines.flow.Trigger

/**
 * Refreshes the promotional incentive each time the trigger fires.
 */
@Suppress("UnusedParameter")
internal class PromotionalIncentiveCollector(private val viewModel: ProductViewModel) {
    suspend operator fun invoke(trigger: Trigger) {
        // Only the firing matters; the trigger's value is never read.
        viewModel.updatePromotionalIncentive()
    }
}
