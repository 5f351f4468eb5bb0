/*
 * Maps viewer-ban change responses to ModerationReaction values for one seller and one show,
 * forwarding only non-null results.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.ViewerBannedSubscription
import video.joinbits.data.mapper.moderation.ModerationMapper
import video.joinbits.domain.model.toShowLegacyId
import video.joinbits.domain.model.toUserLegacyId
import video.joinbits.domain.model.show.moderation.ModerationReaction

/**
 * sellerId and showId are stored as given. For every response they are converted with
 * toUserLegacyId and toShowLegacyId and then turned into strings.
 */
internal class ViewerBannedMapCollector(
    private val collector: FlowCollector<ModerationReaction>,
    private val sellerId: String,
    private val showId: String
) : FlowCollector<ApolloResponse<ViewerBannedSubscription.Data>> {

    override suspend fun emit(value: ApolloResponse<ViewerBannedSubscription.Data>) {
        // An errored or data-less response throws here, so the mapper is never called for it.
        val data = value.dataAssertNoErrors
        val newValue = ModerationMapper.mapModerationReaction(
            data.viewerBannedChanged,
            sellerId.toUserLegacyId().toString(),
            showId.toShowLegacyId().toString()
        )
        // A ban change for another seller or show maps to null and is not passed on.
        newValue?.let { collector.emit(it) }
    }
}
