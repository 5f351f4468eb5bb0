/*
 * Converts each SSO registration-completion response into a Tokens pair, reading both fields from
 * setViewerRemainingRegistrationInformationV2.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import video.joinbits.RegisterRemainingInformationSSOMutation
import video.joinbits.domain.model.user.Tokens

/**
 * An error or data-less response throws from dataAssertNoErrors, ending the flow without emitting
 * Tokens.
 */
internal fun Flow<ApolloResponse<RegisterRemainingInformationSSOMutation.Data>>.toRegisteredTokensSso(): Flow<Tokens> =
    map { response ->
        Tokens(
            authToken = response.dataAssertNoErrors.setViewerRemainingRegistrationInformationV2.token,
            refreshToken = response.dataAssertNoErrors.setViewerRemainingRegistrationInformationV2.refreshToken
        )
    }
