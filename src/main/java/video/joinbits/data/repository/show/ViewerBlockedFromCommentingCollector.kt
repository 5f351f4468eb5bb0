/*
 * Converts each viewer-blocked-from-commenting subscription response into its isBlocked flag and
 * passes that flag to the wrapped Boolean collector.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.ViewerBlockedFromCommentingSubscription

class ViewerBlockedFromCommentingCollector<T>(private val collector: FlowCollector<Boolean>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ApolloResponse<ViewerBlockedFromCommentingSubscription.Data>
        // An errored or data-less response throws here and ends the flow.
        collector.emit(response.dataAssertNoErrors.viewerBlockedFromCommentingInShowChanged.isBlocked)
    }
}
