/*
 * Wraps an untyped flow as a product flow; each collect call collects the upstream once through
 * UnfollowProductCollector.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.show.ProductModel

class UnfollowProductFlow(private val flow: Flow<Any?>) : Flow<ProductModel> {
    override suspend fun collect(collector: FlowCollector<ProductModel>) {
        flow.collect(UnfollowProductCollector<Any?>(collector))
    }
}
