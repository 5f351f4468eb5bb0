/*
 * Maps each payment-confirmation response to payment-intent confirmation data, using the response
 * body and the payment method supplied at construction, and emits the result downstream.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.ShowPaymentConfirmationSubscription
import video.joinbits.core.payment.StripeConfirmPaymentIntentData
import video.joinbits.data.mapper.user.PaymentConfirmationMapper
import video.joinbits.domain.model.payment.PaymentMethod

internal class AuctionRepositorySubscribePaymentConfirmationForShowMapCollector(
    private val `$collector`: FlowCollector<StripeConfirmPaymentIntentData>,
    private val paymentMethod: PaymentMethod,
) : FlowCollector<ApolloResponse<ShowPaymentConfirmationSubscription.Data>> {
  public override suspend fun emit(`value`: ApolloResponse<ShowPaymentConfirmationSubscription.Data>) {
    // This throws if the response has errors or null data, which aborts the collection rather than
    // emitting a partial result.
    val data = value.dataAssertNoErrors
    // Mapping and emission run in sequence: the next upstream value is not handled until the
    // downstream emit returns.
    `$collector`.emit(PaymentConfirmationMapper.map(data, paymentMethod))
  }
}
