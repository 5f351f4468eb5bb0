/*
 * For each order requirements update, emits all values of a freshly obtained show data flow into
 * the given collector, suspending until that flow completes.
 */
package video.joinbits.ui.show

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import video.joinbits.domain.model.user.UserOrderRequirements

/**
 * Flat map with requirement updates
 */
@JvmInline
private value class ShowViewModelFlatMapLatest(private val viewModel: ShowViewModel) {
    suspend operator fun invoke(it: FlowCollector<Any?>, status: UserOrderRequirements) =
        it.emitAll(viewModel.getShowDataFlow())
}
