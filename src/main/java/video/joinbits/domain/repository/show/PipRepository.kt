/*
 * Contract for observing and sending picture-in-picture display or hide actions.
 */
package video.joinbits.domain.repository.show

import kotlinx.coroutines.flow.Flow

interface PipRepository {
    fun getPipActions(): Flow<PipAction>
    suspend fun sendPipAction(action: PipAction)
}
