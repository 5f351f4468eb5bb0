/*
 * Exposes email-registration responses as a flow of registration tokens; each collect runs the
 * source through SignUpMapCollector, so its exceptions reach the caller of collect.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.RegisterWithEmailMutation

class SignUpMapFlow(
    private val source: Flow<ApolloResponse<RegisterWithEmailMutation.Data>>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(SignUpMapCollector<ApolloResponse<RegisterWithEmailMutation.Data>>(collector))
    }
}
