/*
 * Reduces each email-registration response to its registration token and forwards it downstream.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.RegisterWithEmailMutation

class SignUpMapCollector<T>(
    private val collector: FlowCollector<String>,
) : FlowCollector<ApolloResponse<RegisterWithEmailMutation.Data>> {
    override suspend fun emit(value: ApolloResponse<RegisterWithEmailMutation.Data>) {
        // dataAssertNoErrors throws on missing data or GraphQL errors, so failures surface as
        // exceptions, not emissions.
        val token = value.dataAssertNoErrors.registerWithEmail.registrationToken
        collector.emit(token)
    }
}
