/*
 * Presents an upstream flow of country query responses as a flow of country code strings via
 * ShowCountryCollector.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowCountryFlow<T>(
    private val upstream: Flow<T>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ShowCountryCollector(collector))
    }
}
