/*
 * Turns username availability query responses into a flow of VerifyUsernameResponse values;
 * collecting it collects the upstream once, with a VerifyUsernameMapCollector doing the mapping
 * for each response.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.VerifyUsernameQuery
import video.joinbits.domain.model.user.signup.VerifyUsernameResponse

class VerifyUsernameMap(
    private val upstream: Flow<ApolloResponse<VerifyUsernameQuery.Data>>,
) : Flow<VerifyUsernameResponse> {
    override suspend fun collect(collector: FlowCollector<VerifyUsernameResponse>) {
        upstream.collect(VerifyUsernameMapCollector(collector))
    }
}
