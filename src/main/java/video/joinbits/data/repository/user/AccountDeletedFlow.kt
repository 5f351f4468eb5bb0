/*
 * Turns each upstream emission into Unit after clearing the address cache, the session and shared
 * preferences; an empty upstream clears nothing.
 */
package video.joinbits.data.repository.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun <T> UserRepositoryImpl.deleteAccountFlow(flow: Flow<T>): Flow<Unit> =
    flow.map {
        shippingAddressRepository.clearCache()
        sessionManager.logout(true)
        sharedPrefStore.clear()
    }
