/*
 * Converts each Facebook registration response into a SignUpWithFacebookResponse pairing the
 * registration token with the email the server returned, and forwards it downstream.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.RegisterWithFacebookSSOMutation
import video.joinbits.domain.model.user.signup.SignUpWithFacebookResponse

class SignUpWithFacebookMapCollector<T>(
    private val collector: FlowCollector<SignUpWithFacebookResponse>,
) : FlowCollector<ApolloResponse<RegisterWithFacebookSSOMutation.Data>> {


    override suspend fun emit(value: ApolloResponse<RegisterWithFacebookSSOMutation.Data>) {
        // dataAssertNoErrors throws on missing data or GraphQL errors, so nothing is emitted for a
        // failed response.
        val token = value.dataAssertNoErrors.registerWithFacebookSso.registrationToken
        val email = value.dataAssertNoErrors.registerWithFacebookSso.email
        val response = SignUpWithFacebookResponse(token, email)
        collector.emit(response)
    }
}
