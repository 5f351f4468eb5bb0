/*
 * Converts an upstream flow of products query responses into product-model lists by giving each
 * collection a new ProductsCollector.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.show.ProductModel

class ProductsFlow<T>(
    private val upstream: Flow<T>,
) : Flow<List<ProductModel>> {
    override suspend fun collect(collector: FlowCollector<List<ProductModel>>) {
        upstream.collect(ProductsCollector(collector))
    }
}
