/*
 * Maps each products query response through ProductMapper into product models and forwards the
 * list. An errored response makes dataAssertNoErrors throw, which ends collection with that
 * exception.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.GetProductsQuery
import video.joinbits.data.mapper.product.ProductMapper
import video.joinbits.domain.model.show.ProductModel

class ProductsCollector<T>(
    private val downstream: FlowCollector<List<ProductModel>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response =
            value as ApolloResponse<GetProductsQuery.Data>
        val map = ProductMapper.map(response.dataAssertNoErrors)
        downstream.emit(map)
    }
}
