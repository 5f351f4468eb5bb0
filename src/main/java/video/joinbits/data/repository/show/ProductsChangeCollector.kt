/*
 * Turns each Apollo product subscription response into one domain ProductChangedEvent and passes
 * it to the wrapped collector.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.ShowProductsChangedSubscription
import video.joinbits.data.mapper.product.ProductChangeEventMapper
import video.joinbits.domain.model.show.ProductChangedEvent

class ProductsChangeCollector(
    private val downstream: FlowCollector<ProductChangedEvent>,
) : FlowCollector<ApolloResponse<ShowProductsChangedSubscription.Data>> {
    /**
     * dataAssertNoErrors throws when the response has errors or no data, so a bad response ends
     * the upstream collection instead of being skipped.
     */
    override suspend fun emit(value: ApolloResponse<ShowProductsChangedSubscription.Data>) {
        downstream.emit(
            ProductChangeEventMapper.map(value.dataAssertNoErrors.showProductsChanged),
        )
    }
}
