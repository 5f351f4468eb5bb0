/*
 * Combines five repository sources into one list of payment methods, dropping null results and
 * keeping the order card, PayPal, recurring PayPal, iDEAL, Bancontact.
 */
package video.joinbits.domain.usecase.user.payment

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

import video.joinbits.data.repository.user.PaymentMethodRepository
import video.joinbits.domain.model.payment.PaymentMethod

class GetPaymentMethodsUseCase @Inject constructor(private val repository: PaymentMethodRepository) {
    operator fun invoke(): Flow<List<PaymentMethod>> {
        return combine(
            repository.getCardPaymentMethod(),
            repository.getPayPalPaymentMethod(),
            flow { emit(repository.getPayPalRecurringBillingPaymentMethod()) },
            repository.getIdealPaymentMethod(),
            repository.getBancontactPaymentMethod()
        ) { card, payPal, payPalRecurring, ideal, bancontact ->
            listOfNotNull(card, payPal, payPalRecurring, ideal, bancontact)
        }
    }
}
