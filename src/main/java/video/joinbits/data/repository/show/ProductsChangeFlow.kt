/*
 * Exposes the product subscription as a cold Flow of domain events: each collect call collects the
 * upstream once and routes every response through a new ProductsChangeCollector.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.ShowProductsChangedSubscription
import video.joinbits.domain.model.show.ProductChangedEvent

class ProductsChangeFlow(
    private val upstream: Flow<ApolloResponse<ShowProductsChangedSubscription.Data>>,
) : Flow<ProductChangedEvent> {
    /**
     * Nothing runs until collect is called, and a mapping failure comes out of this call.
     */
    override suspend fun collect(collector: FlowCollector<ProductChangedEvent>) {
        upstream.collect(ProductsChangeCollector(collector))
    }
}
