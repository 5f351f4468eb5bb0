/*
 * Passes the given show data to a collector once for each user-information value, and on each
 * value sets the view model's promotion to the user's first promotion in the show's currency.
 */
package video.joinbits.ui.show

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import video.joinbits.domain.model.show.ShowData

internal class ShowPromotionFlow(private val viewModel: ShowViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<ShowData>,
        data: ShowData
    ) {
        // emitAll suspends until the user flow completes, and when no promotion matches, the
        // earlier promotion value is kept.
        viewModel.userRepository
            .getUserInformation()
            .onEach { user ->
                // Publish the first promotion whose currency matches the show's currency
                user.promotions
                    .filter { it.promotionInfo.currency == data.currency }
                    .takeIf { it.isNotEmpty() }
                    ?.run { viewModel._promotion.value = first() }
            }.map { data }
            .also { collector.emitAll(it) }
    }
}
