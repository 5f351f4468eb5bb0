/*
 * Wraps a flow of update-profile query responses as a flow of UpdateProfileData, mapping lazily,
 * once per response, only while a collector is collecting.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.GetUpdateProfileDataQuery
import video.joinbits.domain.model.user.profile.UpdateProfileData

class ProfileUpdateDataFlow(
    private val upstream: Flow<ApolloResponse<GetUpdateProfileDataQuery.Data>>
) : Flow<UpdateProfileData> {
    override suspend fun collect(collector: FlowCollector<UpdateProfileData>) {
        upstream.collect(ProfileUpdateDataCollector(collector))
    }
}
