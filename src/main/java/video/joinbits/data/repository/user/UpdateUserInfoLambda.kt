/*
 * A suspend function type that takes the responses of the first name, last name, email and
 * biography mutations, in that order, and returns Unit.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import video.joinbits.ChangeViewerBiographyMutation
import video.joinbits.ChangeViewerEmailMutation
import video.joinbits.ChangeViewerFirstNameMutation
import video.joinbits.ChangeViewerLastNameMutation

internal class UpdateUserInfoLambda : suspend (
    ApolloResponse<ChangeViewerFirstNameMutation.Data>,
    ApolloResponse<ChangeViewerLastNameMutation.Data>,
    ApolloResponse<ChangeViewerEmailMutation.Data>,
    ApolloResponse<ChangeViewerBiographyMutation.Data>,
) -> Unit {
    /**
     * Reads none of its four arguments and returns Unit, so neither the data nor the errors of
     * these responses are checked here.
     */
    override suspend fun invoke(
        first: ApolloResponse<ChangeViewerFirstNameMutation.Data>,
        last: ApolloResponse<ChangeViewerLastNameMutation.Data>,
        email: ApolloResponse<ChangeViewerEmailMutation.Data>,
        biography: ApolloResponse<ChangeViewerBiographyMutation.Data>,
    ) = Unit
}
