/*
 * Pulls the registration token out of each SSO registration response and emits it downstream.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.RegisterWithSSOMutation

class SignUpWithSsoMapCollector<T>(
    private val collector: FlowCollector<String>,
) : FlowCollector<ApolloResponse<RegisterWithSSOMutation.Data>> {
    override suspend fun emit(value: ApolloResponse<RegisterWithSSOMutation.Data>) {
        // Throws via dataAssertNoErrors when data is absent or errors are present.
        val token = value.dataAssertNoErrors.registerWithSso.registrationToken
        collector.emit(token)
    }
}
