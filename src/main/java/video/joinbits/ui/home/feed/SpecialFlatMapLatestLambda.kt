/*
 * Acts as a flatMap-style body that ignores the trigger and forwards every UserOrderRequirements
 * value from the view model to the collector, fetched within the view model's viewModelScope.
 */
package video.joinbits.ui.home.feed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import video.joinbits.core.coroutines.flow.Trigger
import video.joinbits.domain.model.user.UserOrderRequirements

class SpecialFlatMapLatestLambda(
    private val model: FeedViewModel,
) {

    suspend operator fun invoke(
        collector: FlowCollector<UserOrderRequirements>,
        trigger: Trigger,
    ) {
        // The first two arguments keep their defaults.
        val flow = model.getUserOrderRequirements(coroutineScope = model.viewModelScope)
        // emitAll suspends until the source flow completes, so a long-lived source keeps this call
        // running.
        collector.emitAll(flow)
    }
}
