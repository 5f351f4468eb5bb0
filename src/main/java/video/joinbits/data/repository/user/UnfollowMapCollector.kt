/*
 * Turns each unfollow mutation response into its ok flag and passes it downstream; a response with
 * GraphQL errors throws from dataAssertNoErrors instead of emitting.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.UnfollowSellerMutation

class UnfollowMapCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<ApolloResponse<UnfollowSellerMutation.Data>> {
    override suspend fun emit(value: ApolloResponse<UnfollowSellerMutation.Data>) {
        collector.emit(value.dataAssertNoErrors.unfollowUser.ok)
    }
}
