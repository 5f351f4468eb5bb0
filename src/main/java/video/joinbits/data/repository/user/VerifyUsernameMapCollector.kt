/*
 * Maps each username availability response to either an error carrying the reason and suggestions
 * or the shared success object, then emits that result downstream.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.VerifyUsernameQuery
import video.joinbits.domain.model.user.signup.VerifyUsernameError
import video.joinbits.domain.model.user.signup.VerifyUsernameResponse
import video.joinbits.domain.model.user.signup.VerifyUsernameSuccess

class VerifyUsernameMapCollector(
    private val collector: FlowCollector<VerifyUsernameResponse>,
) : FlowCollector<ApolloResponse<VerifyUsernameQuery.Data>> {
    override suspend fun emit(value: ApolloResponse<VerifyUsernameQuery.Data>) {
        val checkAvailability = value.dataAssertNoErrors.checkUsernameAvailability
        // The onCheckUsernameUnavailable fragment is non-null only when the result's type is
        // CheckUsernameUnavailable; when it is null, the elvis falls through to
        // VerifyUsernameSuccess.
        val response: VerifyUsernameResponse = checkAvailability
            .onCheckUsernameUnavailable
            ?.let { error ->
                VerifyUsernameError(
                    error = error.reason,
                    suggestions = error.suggestions,
                )
            } ?: VerifyUsernameSuccess

        collector.emit(response)
    }
}
