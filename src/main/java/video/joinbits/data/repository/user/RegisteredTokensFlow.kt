/*
 * Converts each email registration-completion response into a Tokens pair for the caller to store.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import video.joinbits.RegisterRemainingInformationEmailMutation
import video.joinbits.domain.model.user.Tokens

/**
 * Reads dataAssertNoErrors once per field; it throws when the response has GraphQL errors or null
 * data, which fails the flow before any Tokens is built.
 */
internal fun Flow<ApolloResponse<RegisterRemainingInformationEmailMutation.Data>>.toRegisteredTokens(): Flow<Tokens> =
    map { response ->
        Tokens(
            authToken = response.dataAssertNoErrors.setViewerRemainingInformationForRegistrationWithEmail.token,
            refreshToken = response.dataAssertNoErrors.setViewerRemainingInformationForRegistrationWithEmail.refreshToken
        )
    }
