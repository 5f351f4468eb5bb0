/*
 * Pairs a token-mutation response flow with a fixed ShowData, so that collecting it emits that
 * show carrying each new token.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.show.ShowData

class GetShowDataTokenFlow(
    private val upstream: Flow<*>,
    private val show: ShowData,
) : Flow<ShowData> {
    override suspend fun collect(collector: FlowCollector<ShowData>) {
        upstream.collect(GetShowDataTokenCollector(collector, show))
    }
}
