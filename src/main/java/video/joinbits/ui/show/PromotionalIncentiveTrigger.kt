/*
 * Refreshes the view model's promotional incentive each time the trigger fires, whatever trigger
 * value arrives.
 */
package video.joinbits.ui.show

import video.joinbits.core.coroutines.flow.Trigger

@JvmInline
private value class PromotionalIncentiveTrigger(private val viewModel: ShowViewModel) {
    suspend operator fun invoke(trigger: Trigger) = viewModel.updatePromotionalIncentive()
}
