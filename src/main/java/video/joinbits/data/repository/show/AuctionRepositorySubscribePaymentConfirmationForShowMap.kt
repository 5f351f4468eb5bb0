/*
 * Turns a flow of payment-confirmation responses into a flow of payment-intent confirmation data.
 * The payment method given at construction is carried into the mapping of every response.
 * Collecting this flow collects the wrapped flow through a mapping collector.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.ShowPaymentConfirmationSubscription
import video.joinbits.core.payment.StripeConfirmPaymentIntentData
import video.joinbits.domain.model.payment.PaymentMethod

internal class AuctionRepositorySubscribePaymentConfirmationForShowMap(
    private val `$this`: Flow<ApolloResponse<ShowPaymentConfirmationSubscription.Data>>,
    private val paymentMethod: PaymentMethod,
) : Flow<StripeConfirmPaymentIntentData> {
  public override suspend fun collect(collector: FlowCollector<StripeConfirmPaymentIntentData>) {
    // The same paymentMethod is used for every emitted item, because it is fixed when this flow is
    // built.
    `$this`.collect(AuctionRepositorySubscribePaymentConfirmationForShowMapCollector(collector,
        paymentMethod))
  }
}
