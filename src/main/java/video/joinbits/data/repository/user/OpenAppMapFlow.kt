/*
 * Each collect call collects the response source anew and passes every response through
 * OpenAppMapCollector, so repository side effects and emissions happen only while this flow is
 * collected.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.OpenAppMutation
import video.joinbits.domain.model.RemoteConfiguration

class OpenAppMapFlow(
    private val source: Flow<ApolloResponse<OpenAppMutation.Data>>,
    private val repository: UserRepositoryImpl,
) : Flow<RemoteConfiguration> {
    override suspend fun collect(collector: FlowCollector<RemoteConfiguration>) {
        source.collect(OpenAppMapCollector<ApolloResponse<OpenAppMutation.Data>>(collector, repository))
    }
}
