/*
 * Wraps a flow of payment-confirmation subscription responses so that collecting it sends every
 * response through an auction-type filter collector before anything reaches the caller's
 * collector.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.ShowPaymentConfirmationSubscription

internal class AuctionRepositorySubscribePaymentConfirmationForShowFilter(
  private val `$this`: Flow<ApolloResponse<ShowPaymentConfirmationSubscription.Data>>,
) : Flow<ApolloResponse<ShowPaymentConfirmationSubscription.Data>> {
  public override suspend fun collect(collector: FlowCollector<ApolloResponse<ShowPaymentConfirmationSubscription.Data>>) {
    // Nothing is read until collect is called, and each call collects the wrapped flow again.
    `$this`.collect(AuctionRepositorySubscribePaymentConfirmationForShowFilterCollector(collector))
  }
}
