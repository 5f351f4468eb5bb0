/*
 * Wraps a flow of unfollow mutation responses as a flow of booleans, collecting the upstream once
 * through a new UnfollowMapCollector per collection.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.UnfollowSellerMutation

class UnfollowMap(
    private val upstream: Flow<ApolloResponse<UnfollowSellerMutation.Data>>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UnfollowMapCollector(collector))
    }
}
