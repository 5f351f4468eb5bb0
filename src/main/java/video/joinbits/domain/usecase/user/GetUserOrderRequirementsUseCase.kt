/*
 * Produces the buyer's order requirements as a stream by combining the shop and show country
 * codes, the payment method, the shipping addresses and a payment-issue flag. It turns them into a
 * UserOrderRequirements with a formatted buyer restriction. On each combined emission it also
 * syncs the local user's payment and address flags, persisting the user and launching update
 * notices in the caller's scope.
 */
package video.joinbits.domain.usecase.user

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import video.joinbits.data.repository.order.OrderRepository
import video.joinbits.data.repository.shop.ShopRepository
import video.joinbits.data.repository.user.PaymentMethodRepository
import video.joinbits.domain.model.UNSET_ID
import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.domain.model.settings.ShippingAddress
import video.joinbits.domain.model.user.UserOrderRequirements
import video.joinbits.domain.model.user.UserUpdatedValue
import video.joinbits.domain.repository.show.ShowRepository
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.domain.usecase.product.FormatBuyerRestrictionUseCase
import video.joinbits.domain.usecase.user.shipping.GetShippingAddressesUseCase

class GetUserOrderRequirementsUseCase @Inject constructor(
    private val showRepository: ShowRepository,
    private val userRepository: UserRepository,
    private val shopRepository: ShopRepository,
    private val orderRepository: OrderRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val getShippingAddresses: GetShippingAddressesUseCase,
    private val formatBuyerRestrictionUseCase: FormatBuyerRestrictionUseCase,

    ) {


    /**
     * Leaving an id as UNSET_ID makes its country flow emit one empty string, so combine can still
     * emit without that source.
     */
    operator fun invoke(
        showId: String = String.UNSET_ID,
        shopId: String = String.UNSET_ID,
        coroutineScope: CoroutineScope
    ): Flow<UserOrderRequirements> {

        return combine(
            getShopCountryFlow(shopId),
            getShowCountryFlow(showId),
            paymentMethodRepository.getPaymentMethod(),
            getShippingAddresses(),
            orderRepository.userPaymentIssues(),
        ) { shopCountryIsoCode, showCountryIsoCode, paymentMethod, shippingAddresses, hasPaymentIssues ->
            val address = shippingAddresses.firstOrNull()

            // Runs as a side effect on every emission, and checks only the first address, the same
            // one returned in the result.
            checkLocalUserForUpdate(coroutineScope, shippingAddresses.firstOrNull(), paymentMethod)

            val userId = userRepository.getLocalUser().id

            val quantityRestriction =
                formatBuyerRestrictionUseCase(
                    showCountryIsoCode.ifEmpty { shopCountryIsoCode },
                    address?.countryCodeIso2
                )

            UserOrderRequirements(
                userId = userId,
                buyerRestriction = quantityRestriction,
                paymentMethod = paymentMethod,
                shippingAddress = address,
                hasPaymentIssues = hasPaymentIssues
            )
        }
    }

    /**
     * Compares the presence, not the identity, of the payment method and first address against the
     * local user's stored flags.
     */
    private fun checkLocalUserForUpdate(
        coroutineScope: CoroutineScope,
        shippingAddress: ShippingAddress?,
        paymentMethod: PaymentMethod?
    ) {

        val localUser = userRepository.getLocalUser()

        val hasNewPaymentMethod = paymentMethod != null
        val hasNewShippingAddress = shippingAddress != null

        val oldHasPaymentMethod = localUser.hasPaymentMethod
        val oldHasShippingAddress = localUser.hasShippingAddress

        // Only a change in presence sends a notice; swapping one payment method for another keeps
        // both sides true, so nothing is sent.
        if (oldHasPaymentMethod != hasNewPaymentMethod) {
            // The flag is set right away and persisted below, so a later emission with the same
            // presence sends no second notice.
            localUser.hasPaymentMethod = hasNewPaymentMethod
            coroutineScope.launch {
                userRepository.notifyShouldUpdateUser(
                    UserUpdatedValue.PaymentMethodUpdated(paymentMethod)
                )
            }
        }


        if (oldHasShippingAddress != hasNewShippingAddress) {
            localUser.hasShippingAddress = hasNewShippingAddress
            coroutineScope.launch {
                userRepository.notifyShouldUpdateUser(
                    UserUpdatedValue.ShippingAddressUpdated(shippingAddress)
                )
            }
        }

        // Persists on every call, even when neither flag changed.
        userRepository.persistUser(localUser)
    }

    private fun getShowCountryFlow(showId: String): Flow<String> {

        // The placeholder emits once and completes, and combine keeps reusing that last value.
        return if (showId == String.UNSET_ID) {
            flow {
                emit("")
            }

        } else {
            showRepository.getShowCountry(showId)
        }
    }

    private fun getShopCountryFlow(shopId: String): Flow<String> {

        return if (shopId == String.UNSET_ID) {
            flow {
                emit("")
            }

        } else {
            shopRepository.getShopCountry(shopId)
        }

    }
}
