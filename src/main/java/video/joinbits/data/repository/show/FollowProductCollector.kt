/*
 * Turns each upstream value into a ProductModel by casting it to the follow-product mutation
 * response, mapping the product inside that response, and emitting the result to the wrapped
 * collector.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.FollowProductMutation
import video.joinbits.data.mapper.product.ProductMapper
import video.joinbits.domain.model.show.ProductModel

class FollowProductCollector<T>(
    private val collector: FlowCollector<ProductModel>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ApolloResponse<FollowProductMutation.Data>
        // dataAssertNoErrors throws when the response carries errors or has no data, so a failed
        // mutation stops collection with an exception rather than emitting a product.
        val model = ProductMapper.mapProduct(
            response.dataAssertNoErrors.followProduct.product.showProductGraphQL
        )
        collector.emit(model)
    }
}
