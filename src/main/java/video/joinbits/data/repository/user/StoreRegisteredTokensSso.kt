/*
 * Stores SSO registration tokens, then re-emits every UserModel from getUserInformation into the
 * given collector.
 */
package video.joinbits.data.repository.user

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import video.joinbits.domain.model.user.Tokens
import video.joinbits.domain.model.user.UserModel

internal suspend fun UserRepositoryImpl.storeRegisteredTokensSso(
    collector: FlowCollector<UserModel>,
    tokens: Tokens,
) {
    setTokens(tokens.authToken, tokens.refreshToken)
    // Suspends until getUserInformation completes, and its errors propagate to the caller's flow.
    collector.emitAll(getUserInformation())
}
