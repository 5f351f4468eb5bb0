/*
 * Passes Pip actions from senders to collectors through the single flow held by the in-memory user
 * data source.
 */
package video.joinbits.data.repository.show

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import video.joinbits.data.InMemoryUserDataSource
import video.joinbits.domain.repository.show.PipAction
import video.joinbits.domain.repository.show.PipRepository

class PipRepositoryImpl @Inject constructor(
    private val inMemoryDataSource: InMemoryUserDataSource
) : PipRepository {

    override fun getPipActions(): Flow<PipAction> {
        return inMemoryDataSource.pipAction
    }

    /**
     * Collectors of getPipActions get the action because it is emitted into that same flow.
     */
    override suspend fun sendPipAction(action: PipAction) {
        inMemoryDataSource.pipAction.emit(action)
    }
}
