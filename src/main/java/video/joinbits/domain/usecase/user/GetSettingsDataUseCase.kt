/*
 * Builds the settings user as a live stream by joining the stored payment method, the shipping
 * addresses and the user settings data. Each time any source changes, it lays the first two onto a
 * copy of the user.
 */
package video.joinbits.domain.usecase.user

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import video.joinbits.data.repository.user.PaymentMethodRepository
import video.joinbits.domain.model.settings.User
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.domain.usecase.user.shipping.GetShippingAddressesUseCase

class GetSettingsDataUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val getShippingAddresses: GetShippingAddressesUseCase
) {

    operator fun invoke(): Flow<User> = combine(
        paymentMethodRepository.getPaymentMethod(),
        getShippingAddresses(),
        userRepository.getUserSettingsData()
    ) { method, addresses, user ->
        val address = addresses.firstOrNull()
        user.copy(
            payment = method,
            address = address
        )
    }
}
