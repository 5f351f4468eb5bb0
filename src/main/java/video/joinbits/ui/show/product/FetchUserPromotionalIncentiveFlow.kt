/*
 * Re-emits the given product list once for each user that the repository's user flow yields,
 * updating the promotion from that user first.
 */
package video.joinbits.ui.show.product

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import video.joinbits.domain.model.show.product.ProductListDataModel

internal class FetchUserPromotionalIncentiveFlow(private val viewModel: ProductViewModel) {

    suspend fun transform(
        collector: FlowCollector<ProductListDataModel>, model: ProductListDataModel
    ) {
        // onEach runs the promotion update before each user passes on, so the promotion is set
        // before the list is emitted again.
        val newFlow = viewModel.userRepository.getUserInformation().onEach { user -> run { PromotionalIncentiveUserUpdate(model, viewModel).update(user) } };
        collector.emitAll(PromotionalIncentiveMapFlow(newFlow, model));
    }

}
