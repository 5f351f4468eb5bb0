/*
 * Adapts a collector of UpdateProfileData so it can receive raw update-profile query responses,
 * mapping each response to the domain model before passing it on.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.GetUpdateProfileDataQuery
import video.joinbits.data.mapper.user.UserProfileMapper
import video.joinbits.domain.model.user.profile.UpdateProfileData

class ProfileUpdateDataCollector(
    private val downstream: FlowCollector<UpdateProfileData>
) : FlowCollector<ApolloResponse<GetUpdateProfileDataQuery.Data>> {
    override suspend fun emit(response: ApolloResponse<GetUpdateProfileDataQuery.Data>) {
        // Throws, ending collection, if the response has errors or no data, or if the node is not
        // a User.
        val domainModel = UserProfileMapper.map(
            response
                .dataAssertNoErrors
                .node
                .onUser!!
        )

        downstream.emit(domainModel)
    }
}
