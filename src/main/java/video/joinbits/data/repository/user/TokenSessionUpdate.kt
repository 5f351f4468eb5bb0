/*
 * Stores new auth and refresh tokens in the repository, then forwards everything the repository's
 * user-information flow emits to the given collector; emitAll suspends until that flow completes.
 */
package video.joinbits.data.repository.user

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import video.joinbits.domain.model.user.Tokens
import video.joinbits.domain.model.user.UserModel

class TokenSessionUpdate(private val repository: UserRepositoryImpl) {
    suspend operator fun invoke(collector: FlowCollector<UserModel>, tokens: Tokens) {
        repository.setTokens(tokens.authToken, tokens.refreshToken)
        collector.emitAll(repository.getUserInformation())
    }
}
