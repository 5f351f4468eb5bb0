/*
 * Maps each open-app response to one RemoteConfiguration for the downstream collector; on
 * server-reported success it first marks the call done in the repository's in-memory store and
 * publishes the returned feature flags, an empty list when none come back.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.OpenAppMutation
import video.joinbits.domain.model.RemoteConfiguration
import video.joinbits.domain.model.TermsAndCondition

class OpenAppMapCollector<T>(
    private val collector: FlowCollector<RemoteConfiguration>,
    private val repository: UserRepositoryImpl,
) : FlowCollector<ApolloResponse<OpenAppMutation.Data>> {
    override suspend fun emit(value: ApolloResponse<OpenAppMutation.Data>) {
        // Any missing field along data, openApp and ok counts as failure and skips both side
        // effects.
        val ok: Boolean = value.data?.openApp?.ok ?: false
        if(ok){
            repository.inMemoryDataSource.openAppMutationCalled = true
            repository.inMemoryDataSource.remoteFeatureConfig.emit(value.data?.openApp?.featureFlags ?: emptyList())
        }
        // Emitted even when ok is false; no terms to accept gives null.
        val configuration = value.data?.openApp?.termsAndConditionsToAccept?.let {
            val termsAndCondition = TermsAndCondition(it.id, it.url)
            RemoteConfiguration(termsAndCondition)
        } ?: RemoteConfiguration(null)

        collector.emit(configuration)
    }
}
