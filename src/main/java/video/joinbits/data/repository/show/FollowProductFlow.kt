/*
 * Presents a stream of follow-product mutation responses as a flow of ProductModel. Nothing runs
 * until collect is called, and each call collects the upstream again through a new
 * FollowProductCollector.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.FollowProductMutation
import video.joinbits.domain.model.show.ProductModel

class FollowProductFlow(
    private val upstream: Flow<ApolloResponse<FollowProductMutation.Data>>
) : Flow<ProductModel> {
    override suspend fun collect(collector: FlowCollector<ProductModel>) {
        upstream.collect(FollowProductCollector(collector))
    }
}
