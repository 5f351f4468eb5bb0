/*
 * Turns each unfollow-product mutation response, which arrives as an untyped value, into a domain
 * product and forwards it to the wrapped collector.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.UnFollowProductMutation
import video.joinbits.data.mapper.product.ProductMapper
import video.joinbits.domain.model.show.ProductModel

class UnfollowProductCollector<T>(private val collector: FlowCollector<ProductModel>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ApolloResponse<UnFollowProductMutation.Data>
        // Reading dataAssertNoErrors throws when the response has errors or no data, so collection
        // ends instead of emitting.
        collector.emit(
            ProductMapper.mapProduct(
                response.dataAssertNoErrors.unfollowProduct.product.showProductGraphQL
            )
        )
    }
}
