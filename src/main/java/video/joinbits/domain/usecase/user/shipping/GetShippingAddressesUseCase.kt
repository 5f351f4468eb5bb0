/*
 * Exposes the repository's shipping-address flow as one invokable action, passing it through
 * unchanged so callers collect the repository's emissions directly.
 */
package video.joinbits.domain.usecase.user.shipping

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import video.joinbits.data.repository.user.ShippingAddressRepository
import video.joinbits.domain.model.settings.ShippingAddress

class GetShippingAddressesUseCase @Inject constructor(
    private val repository: ShippingAddressRepository
) {
    operator fun invoke(): Flow<List<ShippingAddress>> {
        return repository.getShippingAddresses()
    }
}
