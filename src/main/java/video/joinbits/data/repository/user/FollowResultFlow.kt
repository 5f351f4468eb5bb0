/*
 * Maps each follow-seller response to its followUser ok flag, failing the flow on GraphQL errors
 * or missing data.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import video.joinbits.FollowSellerMutation

internal fun Flow<ApolloResponse<FollowSellerMutation.Data>>.toFollowResult(): Flow<Boolean> =
    map { it.dataAssertNoErrors.followUser.ok }
