/*
 * Contract for chat in a show, with every call keyed by showId except reportUser. It offers a flow
 * of interaction updates, and sending and reporting comments as flows of Unit. Reporting users,
 * banning users and sending reactions are suspend calls that return nothing.
 */
package video.joinbits.domain.repository.show

import kotlinx.coroutines.flow.Flow
import video.joinbits.domain.model.show.ShowInteractionModel

interface ChatRepository {

    fun subscribeShowInteraction(
        showId: String
    ): Flow<ShowInteractionModel>

    fun sendComment(
        comment: String,
        showId: String
    ): Flow<Unit>

    fun reportComment(
        showId: String,
        commentId: String,
        authorId: String
    ): Flow<Unit>

    suspend fun reportUser(
        userId: String
    )

    suspend fun banUser(
        userId: String,
        showId: String
    )

    suspend fun sendReaction(
        reaction: String,
        showId: String
    )


}
